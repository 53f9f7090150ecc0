/*
 * Binds saved payment-card rows. It first checks that the row holds the brand image and the
 * clPaymentType container, and that the container holds the delete icon and the title. It then
 * sets the brand icon and shows the card number. If any of these views is not found, the bind ends
 * with a NullPointerException naming the first id that was not found.
 */
package app.list;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mivara.R;
import com.mivara.data.api.response.ListPaymentTokenResponse;
import com.mivara.data.model.enumeration.PaymentBrand;

import java.util.List;

import G1.e_2;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentTokenAdapter extends e_2 {

    public int position;

    public PaymentTokenAdapter(int i, List list) {
        super(i, list);
    }

    @Override
    public final void r(BaseViewHolder baseViewHolder, Object obj) {
        ListPaymentTokenResponse.Data data = (ListPaymentTokenResponse.Data) obj;
        Intrinsics.checkNotNullParameter(data, "item");
        View view = baseViewHolder.itemView;
        // i, and later i2, hold the id being looked up, so the throws below name the view that
        // failed; a row without imgDelete, for example, reports imgDelete.
        int i = R.id.vPaymentType;
        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.vPaymentType);
        if (imageView2 != null) {
            i = R.id.clPaymentType;
            View childAt = ViewBindings.findChildViewById(view, R.id.clPaymentType);
            if (childAt != null) {
                int i2 = R.id.imgDelete;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(childAt, R.id.imgDelete);
                if (imageView != null) {
                    i2 = R.id.tvTitle;
                    TextView textView = (TextView) ViewBindings.findChildViewById(childAt, R.id.tvTitle);
                    if (textView != null) {
                        // These casts assume clPaymentType and the row root are LinearLayouts, and
                        // they throw ClassCastException otherwise.
                        LinearLayout linearLayout = (LinearLayout) childAt;
                        LinearLayout rootLayout = (LinearLayout) view;
                        String brand = data.getBrand();
                        // areEqual accepts a null brand. Only MASTERCARD shows ic_mastercard;
                        // VISA, an unmatched brand or a null brand shows ic_visa.
                        if (Intrinsics.areEqual(brand, PaymentBrand.VISA.INSTANCE.getValue())) {
                            imageView2.setImageResource(R.drawable.ic_visa);
                        } else if (Intrinsics.areEqual(brand, PaymentBrand.MASTERCARD.INSTANCE.getValue())) {
                            imageView2.setImageResource(R.drawable.ic_mastercard);
                        } else {
                            imageView2.setImageResource(R.drawable.ic_visa);
                        }
                        baseViewHolder.setText(R.id.tvTitle, data.getCardNumber());
                        // Returning here skips both throws, which are reached only when a lookup
                        // returned null.
                        return;
                    }
                }
                String resourceName = childAt.getResources().getResourceName(i2);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        String resourceName2 = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
    }
}
