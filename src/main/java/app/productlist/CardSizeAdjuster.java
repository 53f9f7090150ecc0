/*
 * Waits for one card to be laid out, then sizes a second card and the list item to match its
 * height at a fixed width-to-height ratio. Once its size has been copied, the measured card is
 * handed to toGone.
 */
package app.productlist;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.card.MaterialCardView;
import com.mivara.helper.extension.ViewExtensionsKt;

public final class CardSizeAdjuster implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BaseViewHolder holder;
    public final MaterialCardView measuredCard;
    public final MaterialCardView targetCard;

    public CardSizeAdjuster(MaterialCardView materialCardView, BaseViewHolder baseViewHolder, MaterialCardView materialCardView2) {
        this.measuredCard = materialCardView;
        this.holder = baseViewHolder;
        this.targetCard = materialCardView2;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        MaterialCardView materialCardView = this.measuredCard;
        if (materialCardView.getWidth() <= 0 || materialCardView.getHeight() <= 0) {
            // Before the first layout the size is zero, so the listener stays registered and tries
            // again on the next pass.
            return;
        }
        // Removing itself before changing layout params keeps the layout pass this triggers from
        // running the adjustment again.
        materialCardView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        MaterialCardView materialCardView2 = this.targetCard;
        ViewGroup.LayoutParams layoutParams = materialCardView2.getLayoutParams();
        // Width is the height times 1.128, truncated; a height of 200 gives a width of 225.
        int width = (int) (materialCardView.getHeight() * 1.128d);
        layoutParams.height = materialCardView.getHeight();
        layoutParams.width = width;
        materialCardView2.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams layoutParams2 = this.holder.itemView.getLayoutParams();
        layoutParams2.width = width;
        this.holder.itemView.setLayoutParams(layoutParams2);
        ViewExtensionsKt.toGone(materialCardView);
        this.holder.itemView.requestLayout();
    }
}
