/*
 * Interprets taps and drags on a banner pager: a tap opens the product detail screen, and a drag
 * decides whether the parent view may take over the touch stream. It works with
 * GestureTouchListener, which blocks parent interception on touch down, so onScroll only has to
 * release the drag when the pager cannot use it.
 */
package app.productlist;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.mivara.data.api.model.ProductModel;
import com.mivara.data.model.BannerModel;
import com.mivara.helper.NavigationManager;

import java.util.ArrayList;

public final class BannerGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final ViewPager2 pager;
    public final ArrayList banners;
    public final ProductModel.ProductListModel product;
    public final View view;

    public BannerGestureListener(ViewPager2 viewPager2, ArrayList arrayList, ProductModel.ProductListModel productListModel, View view) {
        this.pager = viewPager2;
        this.banners = arrayList;
        this.product = productListModel;
        this.view = view;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener
    public final boolean onSingleTapUp(MotionEvent event) {
        int currentItem = this.pager.getCurrentItem();
        // Guards against a current page outside the banner list, such as when the list is empty.
        if (currentItem >= 0 && currentItem < this.banners.size()) {
            BannerModel bannerModel = (BannerModel) this.banners.get(currentItem);
            switch (bannerModel.getItemType()) {
                case YOUTUBE:
                case IMAGE:
                    ProductModel.ProductListModel productModel = this.product;
                    if (productModel != null) {
                        // Image and video banners both open the same product by alias; with no
                        // product the tap does nothing but is still consumed by returning true.
                        NavigationManager.INSTANCE.toProductDetail(productModel.getAlias());
                    }
                    break;
                default:
                    break;
            }
        }
        return true;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener
    public final boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (e1 == null) {
            // The first event can be missing, so the drag is left unclaimed.
            return false;
        }
        float dx = Math.abs(e2.getX() - e1.getX());
        float dy = Math.abs(e2.getY() - e1.getY());
        View view = this.view;
        // Movements of 30 pixels or less on both axes leave the interception state unchanged; past
        // that, a mainly vertical drag is handed back to the parent.
        if (dy > dx && dy > 30.0f) {
            view.getParent().requestDisallowInterceptTouchEvent(false);
        } else if (dx > dy && dx > 30.0f) {
            if (this.banners.size() <= 1) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
            } else {
                int currentItem = this.pager.getCurrentItem();
                // Dragging leftwards means moving to the next page; with three banners, page 2
                // dragged left or page 0 dragged right goes to the parent, while page 1 keeps the
                // drag.
                boolean swipeToNext = e2.getX() < e1.getX();
                // Let the parent scroll when the pager is already at its first or last page
                if ((currentItem == 0 && !swipeToNext) || (currentItem == this.banners.size() - 1 && swipeToNext)) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                }
            }
        }
        return false;
    }
}
