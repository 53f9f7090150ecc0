/*
 * Reacts to a toggle on a product variant. When the flag is false, it logs an options event with
 * the variant's id and title, and a view-item event built from the variant's log data and the
 * fragment's member id. In both cases it makes the variant the selected one in the view model.
 * Objects that are not variants are ignored, including for the view model update.
 */
package app.model.params;

import com.mivara.data.api.response.ProductDetailResponse;
import com.mivara.data.model.enumeration.fa.FirebaseEvent;
import com.mivara.helper.extension.ExtensionsKt;
import com.mivara.ui.fragment.product.ProductDetailFragment;

import app.ui.bindings.ValueToggleListener;

public final class VariantSelectionHandler implements ValueToggleListener {
    public final ProductDetailFragment fragment;

    public VariantSelectionHandler(ProductDetailFragment productDetailFragment) {
        this.fragment = productDetailFragment;
    }

    @Override
    public void accept(Object obj, boolean z10) {
        if (obj instanceof ProductDetailResponse.Variant) {
            ProductDetailFragment productDetailFragment = this.fragment;
            // Only a false flag triggers logging; a true flag goes straight to the selection
            // update below.
            if (!z10) {
                ProductDetailResponse.Variant variant = (ProductDetailResponse.Variant) obj;
                String id = variant.getId();
                String title = variant.getTitle();
                ExtensionsKt.logFAEvent(this, new FirebaseEvent.ProductDetailsOptions(id, title));
                ProductDetailResponse.LogEvents logEvents = variant.getLogEvents();
                ProductDetailResponse.ViewItem view_item;
                ProductDetailResponse.ViewItemParameter parameter;
                String currency;
                // Each of the four reads walks logEvents, VIEW_ITEM and parameter again. A null at
                // any level makes that one field null instead of failing.
                if (logEvents != null && (view_item = logEvents.getVIEW_ITEM()) != null
                        && (parameter = view_item.getParameter()) != null) {
                    currency = parameter.getCurrency();
                } else {
                    currency = null;
                }
                ProductDetailResponse.LogEvents logEvents2 = variant.getLogEvents();
                ProductDetailResponse.ViewItem view_item2;
                ProductDetailResponse.ViewItemParameter parameter2;
                Double value;
                if (logEvents2 != null && (view_item2 = logEvents2.getVIEW_ITEM()) != null
                        && (parameter2 = view_item2.getParameter()) != null) {
                    // The value stays a boxed Double, so a missing value is logged as null, not 0.
                    value = parameter2.getValue();
                } else {
                    value = null;
                }
                ProductDetailResponse.LogEvents logEvents3 = variant.getLogEvents();
                ProductDetailResponse.ViewItem view_item3;
                ProductDetailResponse.ViewItemParameter parameter3;
                String coupon;
                if (logEvents3 != null && (view_item3 = logEvents3.getVIEW_ITEM()) != null
                        && (parameter3 = view_item3.getParameter()) != null) {
                    coupon = parameter3.getCoupon();
                } else {
                    coupon = null;
                }
                ProductDetailResponse.LogEvents logEvents4 = variant.getLogEvents();
                ProductDetailResponse.ViewItem view_item4;
                ProductDetailResponse.ViewItemParameter parameter4;
                ProductDetailResponse.ItemDetails itemDetails;
                if (logEvents4 != null && (view_item4 = logEvents4.getVIEW_ITEM()) != null
                        && (parameter4 = view_item4.getParameter()) != null) {
                    // The items come back as one ItemDetails object and are passed on unchanged.
                    itemDetails = parameter4.getItems();
                } else {
                    itemDetails = null;
                }
                // The fragment's member id is added so the view-item event carries it with the
                // variant's data.
                String str = productDetailFragment.getMemberId();
                ExtensionsKt.logFAEvent(this, new FirebaseEvent.ProductViewItem(currency, value, coupon, itemDetails, str));
            }
            // The selection is stored whether or not events were logged, and only after any
            // logging, so the events describe the variant just chosen.
            productDetailFragment.getViewModel().updateSelectedVariant((ProductDetailResponse.Variant) obj);
        }
    }
}
