/*
 * Listens to three kinds of shopping cart view events through one fragment reference. Scroll
 * changes toggle the back-to-top button. Item child clicks on a cart row either toggle its
 * favourite state with a request through the activity's favourite view model, delete the item, or
 * open the accessories editor. Window insets set the checkout button's bottom padding. Each
 * handler reads views from the fragment's binding when it is called, so it must only run while
 * that binding exists.
 */
package app.cart.ui;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mivara.R;
import com.mivara.data.api.response.CartResponse;
import com.mivara.data.viewmodel.FavouriteViewModel;
import com.mivara.helper.extension.ViewExtensionsKt;
import com.mivara.ui.activity.MainActivity;
import com.mivara.ui.fragment.cart.ShoppingCartFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Handles scrolling, item child clicks and window insets of the shopping cart screen.
 */
public final class CartViewListener implements OnApplyWindowInsetsListener, OnItemChildClickListener,
        NestedScrollView.OnScrollChangeListener {
    public final ShoppingCartFragment fragment;

    public CartViewListener(ShoppingCartFragment fragment) {
        this.fragment = fragment;
    }

    /** Shows the back-to-top button while the content is scrolled down. */
    @Override
    public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        ShoppingCartFragment fragment = this.fragment;
        // Any positive offset shows the button and only scrollY 0 hides it, so a scroll of one
        // pixel already shows it.
        if (scrollY > 0) {
            ViewExtensionsKt.toVisible(fragment.getBinding().cartHeader.binding.backToTop);
        } else {
            ViewExtensionsKt.toGone(fragment.getBinding().cartHeader.binding.backToTop);
        }
    }

    /**
     * Method to handle item child click event.
     *
     * @param adapter The adapter that contains the item
     * @param view The view that was clicked
     * @param position The position of the item
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(adapter, "<unused var>");
        Intrinsics.checkNotNullParameter(view, "view");
        ShoppingCartFragment fragment = this.fragment;
        // The position indexes the adapter's item list directly; a position outside that list
        // throws from List.get.
        CartResponse.Data.Item item = (CartResponse.Data.Item) fragment.getCartItemAdapter().getItems().get(position);
        int id = view.getId();
        if (id == R.id.like_layout) {
            ViewExtensionsKt.hapticFeedback(view);
            // The flag flips locally before any request, and the new value picks the request: true
            // creates a favourite, false deletes it.
            item.setFavourite(!item.isFavourite());
            if (item.isFavourite()) {
                String productId = item.getProductId();
                MainActivity mainActivity = fragment.mainActivity;
                // Without an attached MainActivity no request is sent, but the local flag and the
                // heart animation still change.
                if (mainActivity != null) {
                    ((FavouriteViewModel) mainActivity.getFavouriteViewModel())
                            .startCreateFavouriteRequest(productId);
                }
            } else {
                String productId = item.getProductId();
                MainActivity mainActivity = fragment.mainActivity;
                if (mainActivity != null) {
                    ((FavouriteViewModel) mainActivity.getFavouriteViewModel())
                            .startDeleteFavouriteRequest(productId);
                }
            }
            RecyclerView recyclerView = fragment.getCartItemAdapter().getRecyclerViewOrNull();
            LottieAnimationView heartView = null;
            BaseViewHolder holder;
            View viewOrNull;
            // The heart is animated only when the row's view holder is currently laid out and its
            // like_layout view is a LottieAnimationView; otherwise the animation is skipped.
            if (recyclerView != null
                    && (holder = (BaseViewHolder) recyclerView.findViewHolderForLayoutPosition(position)) != null) {
                viewOrNull = holder.getViewOrNull(R.id.like_layout);
            } else {
                viewOrNull = null;
            }
            if (viewOrNull instanceof LottieAnimationView) {
                heartView = (LottieAnimationView) viewOrNull;
            }
            if (heartView != null) {
                ViewExtensionsKt.initHeartAnimation(heartView, item.isFavourite());
            }
        } else if (id == R.id.ivDelete) {
            fragment.getCartViewModel().startDeleteCartItemRequest(item.getId());
        } else if (id == R.id.ivEdit) {
            // The trailing 0 is passed as is; clicks on any other child id do nothing.
            ShoppingCartFragment.Companion.showCakeAccessoriesDialog(fragment, item, 0);
        }
    }

    /** Adds the navigation bar height as bottom padding. */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Intrinsics.checkNotNullParameter(view, "<unused var>");
        ShoppingCartFragment fragment = this.fragment;
        // Only the bottom padding changes. It is taken from BaseActivity.navigationBarHeight, not
        // from the insets, and the insets are returned as received so later listeners still see
        // them.
        fragment.getBinding().buttonCheckout.setPadding(
                fragment.getBinding().buttonCheckout.getPaddingLeft(),
                fragment.getBinding().buttonCheckout.getPaddingTop(),
                fragment.getBinding().buttonCheckout.getPaddingRight(),
                BaseActivity.navigationBarHeight);
        return insets;
    }
}
