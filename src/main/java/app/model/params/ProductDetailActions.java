/*
 * Gathers the product detail screen's button actions into one no-argument function, with the
 * selector given at construction choosing the action. Selector 0 toggles the favourite flag, logs
 * an analytics event and, if an activity is attached, sends a create or delete request. Selector 1
 * cancels the fragment's timer task and hides the header. Selector 2 shares the product link,
 * selector 3 starts the buy flow, and any other value schedules a delayed scroll reset. All
 * branches act on the same fragment.
 */
package app.model.params;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import com.mivara.data.api.model.ValbeFenOptionModel;
import com.mivara.data.api.response.ProductDetailResponse;
import com.mivara.data.model.enumeration.fa.FirebaseEvent;
import com.mivara.data.viewmodel.FavouriteViewModel;
import com.mivara.helper.extension.ExtensionsKt;
import com.mivara.helper.extension.ViewExtensionsKt;
import com.mivara.ui.activity.MainActivity;
import com.mivara.ui.dialog.product.ValbeFenDialogFragment;
import com.mivara.ui.fragment.product.ProductDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.TimerTask;

public final class ProductDetailActions implements Function0 {
    /**
     * Values other than 0 to 3 fall through to the scroll reset, so they never fail.
     */
    public final int $case;
    public final ProductDetailFragment fragment;

    public ProductDetailActions(ProductDetailFragment fragment, int i10) {
        this.$case = i10;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Function0 must return an Object, so every branch returns this shared Unit instance.
        Unit unit = Unit.INSTANCE;
        ProductDetailFragment productDetailFragment = this.fragment;
        switch (this.$case) {
            case 0:
                // toggle favourite state
                ViewExtensionsKt.hapticFeedback(productDetailFragment.getBinding().animationView);
                // The old state is read before the flip, so the branch below acts on the change:
                // false to true sends a create request, and true to false sends a delete.
                boolean zIsWishlisted = productDetailFragment.isWishlisted();
                productDetailFragment.setWishlisted(!zIsWishlisted);
                if (!zIsWishlisted) {
                    ExtensionsKt.logFAEvent(productDetailFragment, new FirebaseEvent.ProductDetailsAddToFavourite(productDetailFragment.getViewModel().getProductAlias()));
                    String productAlias = productDetailFragment.getViewModel().getProductAlias();
                    MainActivity mainActivity = productDetailFragment.mainActivity;
                    // With no activity attached, the flag still flips and the event is logged, but
                    // no request is sent.
                    if (mainActivity != null) {
                        mainActivity.getFavouriteViewModel().startCreateFavouriteRequest(productAlias);
                    }
                } else {
                    ExtensionsKt.logFAEvent(productDetailFragment, new FirebaseEvent.ProductDetailsRemoveFromFavourite(productDetailFragment.getViewModel().getProductAlias()));
                    String productAlias2 = productDetailFragment.getViewModel().getProductAlias();
                    MainActivity mainActivity2 = productDetailFragment.mainActivity;
                    if (mainActivity2 != null) {
                        mainActivity2.getFavouriteViewModel().startDeleteFavouriteRequest(productAlias2);
                    }
                }
                // The button text and the heart animation are refreshed after setWishlisted, so
                // both show the new state.
                productDetailFragment.updateDetailButtonText();
                ViewExtensionsKt.initHeartAnimation(productDetailFragment.getBinding().animationView, productDetailFragment.isWishlisted());
                return unit;
            case 1:
                // hide the bottom button container
                TimerTask timerTask = productDetailFragment.getTimerTask();
                // If a timer task is pending it is cancelled before the header is hidden; with
                // none set, only the header is hidden.
                if (timerTask != null) {
                    timerTask.cancel();
                }
                ViewExtensionsKt.toGone(productDetailFragment.getBinding().headerLayout.getRoot());
                return unit;
            case 2:
                // share the product link
                ProductDetailResponse value = productDetailFragment.getViewModel().getProductDetailResponse().getResponse();
                // Any level of the response may be null. If one is, sharing is skipped, but the
                // share event below is logged anyway.
                if (value != null) {
                    ProductDetailResponse.Data data = value.getData();
                    if (data != null) {
                        String shareUrl = data.getShareUrl();
                        if (shareUrl != null) {
                            ViewExtensionsKt.shareUrl(productDetailFragment, shareUrl);
                        }
                    }
                }
                ExtensionsKt.logFAEvent(productDetailFragment, new FirebaseEvent.ProductDetailsShare(productDetailFragment.getViewModel().getProductAlias()));
                return unit;
            case 3:
                // buy: cake design options first, then accessories, then cart
                ExtensionsKt.logFAEvent(productDetailFragment, FirebaseEvent.ProductDetailsBuy.INSTANCE);
                ProductDetailResponse.Variant selectedVariant = productDetailFragment.getViewModel().getSelectedVariant();
                // A null variant, or a hasOptions value that is null or false, counts as having no
                // options. Comparing with areEqual against Boolean.TRUE handles the null without
                // unboxing.
                boolean zAreEqual = selectedVariant != null ? Intrinsics.areEqual(selectedVariant.getHasOptions(), Boolean.TRUE) : false;
                if (zAreEqual) {
                    ValbeFenDialogFragment valbeFenDialogFragment = new ValbeFenDialogFragment();
                    Collection valbeFenOptionList = productDetailFragment.getViewModel().getValbeFenOptionList();
                    // A Bundle stores parcelables as an array, so the option list is converted to
                    // a typed array; an empty list gives an empty array.
                    ValbeFenOptionModel[] valbeFenOptionModelArr = (ValbeFenOptionModel[]) valbeFenOptionList.toArray(new ValbeFenOptionModel[0]);
                    Bundle bundle = new Bundle();
                    // The dialog opens in create mode, with edit mode off and no preselected
                    // options, variant or cart item.
                    bundle.putBoolean("editmode", false);
                    bundle.putParcelableArray("options", valbeFenOptionModelArr);
                    bundle.putParcelableArray("selectedOptions", null);
                    bundle.putString("variantId", null);
                    bundle.putString("cartItemId", null);
                    valbeFenDialogFragment.setArguments(bundle);
                    FragmentManager childFragmentManager = productDetailFragment.getChildFragmentManager();
                    ViewExtensionsKt.showWithTag(valbeFenDialogFragment, childFragmentManager);
                } else {
                    // With no design options, the accessory dialog comes next if the view model
                    // asks for it. Otherwise the item goes straight to the cart with no plate,
                    // data or list.
                    if (productDetailFragment.getViewModel().shouldShowAccessoryDialog()) {
                        productDetailFragment.showCakeAccessoriesDialog();
                    } else {
                        productDetailFragment.addToCart(null, null, null);
                    }
                }
                return unit;
            default:
                // Any other $case schedules the scroll reset after 400 ms on the scroll-reset tasks
                // shared Timer thread. That task hands its view work to the UI thread.
                ScrollResetTimerTask.TIMER.schedule(new ScrollResetTimerTask(productDetailFragment, 0), 400L);
                return unit;
        }
    }
}
