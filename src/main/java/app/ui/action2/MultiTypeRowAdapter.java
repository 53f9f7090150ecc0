/*
 * Binds each list item into its row views, taking one fixed branch per adapter instance from the
 * type given at construction. Every row of one adapter uses the same layoutResId, so that layout
 * must hold the view ids its branch looks up.
 */
package app.ui.action2;

import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mivara.R;
import com.mivara.data.model.MyAccountRowModel;
import com.mivara.data.model.enumeration.PriceBreakDown;
import com.mivara.helper.extension.ViewExtensionsKt;

import java.util.List;

import app.adapter.BaseItemAdapter;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * One adapter for several row kinds. The type field decides how convert reads each item, so the
 * list must hold the matching type: 0 String, 1 PriceBreakDown, 2 MyAccountRowModel, 3 Boolean,
 * anything else Pair. A mismatch throws ClassCastException in convert.
 */
public final class MultiTypeRowAdapter extends BaseItemAdapter {
    public final int type;

    public MultiTypeRowAdapter(int layoutResId, List list, int type) {
        super(layoutResId, list);
        this.type = type;
    }

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        switch (this.type) {
            case 0:
                String str = (String) item;
                Intrinsics.checkNotNullParameter(str, "item");
                holder.setText(R.id.day_text_view, str);
                break;
            case 1:
                PriceBreakDown priceBreakDown = (PriceBreakDown) item;
                Intrinsics.checkNotNullParameter(priceBreakDown, "item");
                TextView textView = (TextView) holder.getView(R.id.summary_title_text_view);
                TextView textView2 = (TextView) holder.getView(R.id.summary_value_text_view);
                textView.setText(priceBreakDown.getTitle());
                textView2.setText(priceBreakDown.getValue());
                // Rows are recycled, so the non-delivery branch resets both texts to the default
                // typeface; otherwise a row that once showed a delivery charge would stay bold.
                if (priceBreakDown instanceof PriceBreakDown.DeliveryCharge) {
                    textView.setTypeface(Typeface.DEFAULT_BOLD);
                    textView2.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    textView.setTypeface(Typeface.DEFAULT);
                    textView2.setTypeface(Typeface.DEFAULT);
                }
                break;
            case 2:
                MyAccountRowModel rowModel = (MyAccountRowModel) item;
                Intrinsics.checkNotNullParameter(rowModel, "item");
                // getResID supplies the image resource for the row's icon, set alongside the
                // title.
                holder.setImageResource(R.id.navigation_image_view, rowModel.getResID());
                holder.setText(R.id.summary_title_text_view, rowModel.getTitle());
                break;
            case 3:
                // Unboxing a null item here throws NullPointerException, as this branch has no
                // null check.
                boolean selected = (Boolean) item;
                TextView textView3 = (TextView) holder.getView(R.id.circle_count_text_view);
                ImageView imageView = (ImageView) holder.getView(R.id.circle_selected_image_view);
                ConstraintLayout constraintLayout = (ConstraintLayout) holder.getView(R.id.circle_shape_view);
                // Each branch sets the visibility of both the count text and the check image, so a
                // recycled row never shows both or neither. A selected row gets the green circle
                // and the check image; an unselected row gets the grey circle and its number.
                if (selected) {
                    constraintLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.green_circle));
                    ViewExtensionsKt.toGone(textView3);
                    ViewExtensionsKt.toVisible(imageView);
                    break;
                } else {
                    constraintLayout.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.grey_circle));
                    ViewExtensionsKt.toVisible(textView3);
                    // The number is one-based: the row at adapter position 2 shows "3".
                    textView3.setText(String.valueOf(holder.getAbsoluteAdapterPosition() + 1));
                    ViewExtensionsKt.toGone(imageView);
                    break;
                }
            default:
                // Both parts of the Pair are cast to CharSequence, so a Pair holding other values
                // throws ClassCastException.
                Pair intPair = (Pair) item;
                Intrinsics.checkNotNullParameter(intPair, "item");
                holder.setText(R.id.star_text_view, (CharSequence) intPair.getFirst());
                holder.setText(R.id.number_of_reviews_text_view, (CharSequence) intPair.getSecond());
                break;
        }
    }
}
