/*
 * Routes checkbox changes and item long clicks to behaviour chosen by kind, using first and second
 * as the context objects that kind needs. Kind 0 handles a store checkbox, with first the
 * StoreSelectAdapter and second the row's CheckOutStoreModel. Kind 8 handles a coupon long click,
 * with first the MemberCouponListFragment and second the target passed to logFAEvent. Any other
 * kind makes both callbacks do nothing, and a kind paired with the wrong objects fails with
 * ClassCastException.
 */
package app.ui.action2;

import android.view.View;

import app.adapter.BaseItemAdapter;
import app.callback.ItemLongClickListener;

import checkbox.OnCheckedChangeListener;

import cn.refactor.library.SmoothCheckBox;

import com.mivara.data.api.model.CheckOutStoreModel;
import com.mivara.data.api.response.MemberCouponsResponse;
import com.mivara.data.model.PickUpStoreEvent;
import com.mivara.data.model.enumeration.MemberCouponTab;
import com.mivara.data.model.enumeration.fa.FirebaseEvent;
import com.mivara.helper.extension.ExtensionsKt;
import com.mivara.ui.fragment.profile.coupon.MemberCouponListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class MultiActionHandler implements OnCheckedChangeListener, ItemLongClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The constructor takes first, kind, second in that order, which differs from the field order;
     * StoreSelectAdapter builds kind 0 as (adapter, 0, store).
     */
    public MultiActionHandler(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onCheckedChanged(SmoothCheckBox smoothCheckBox, boolean z10) {
        switch (this.kind) {
            case 0:
                {
                    StoreSelectAdapter storeSelectAdapter = (StoreSelectAdapter) first;
                    CheckOutStoreModel data = (CheckOutStoreModel) second;
                    // Checking makes this row's store the selection and posts SelectStoreEvent.
                    // Unchecking posts UnSelectStoreEvent only when the list holds exactly one
                    // store; with three stores, unchecking leaves selectedStore and selectEvents
                    // untouched.
                    if (z10) {
                        // StoreSelectAdapter.convert reads selectedStore when a row is bound, so
                        // other rows show the new check state once they are rebound.
                        storeSelectAdapter.selectedStore = data;
                        PickUpStoreEvent.SelectStoreEvent r22 = new PickUpStoreEvent.SelectStoreEvent(data, true, true);
                        storeSelectAdapter.selectEvents.setValue(r22);
                    } else if (storeSelectAdapter.getItemCount() == 1) {
                        PickUpStoreEvent.UnSelectStoreEvent r0 = new PickUpStoreEvent.UnSelectStoreEvent(data);
                        storeSelectAdapter.selectEvents.setValue(r0);
                    }
                    break;
                }
        }
    }

    @Override
    public final void onItemLongClick(BaseItemAdapter baseItemAdapter, View view, int i) {
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 8:
                {
                    Intrinsics.checkNotNullParameter(baseItemAdapter, "<unused var>");
                    Intrinsics.checkNotNullParameter(view, "<unused var>");
                    MemberCouponListFragment memberCouponListFragment = (MemberCouponListFragment) first;
                    MemberCouponTab tab = memberCouponListFragment.getNavArgs().tab;
                    // Only the AVAILABLE and TRANSFERRED tabs react; a long click on any other tab
                    // does nothing.
                    switch (tab) {
                        case AVAILABLE:
                        case TRANSFERRED:
                            {
                                BaseItemAdapter couponAdapter = memberCouponListFragment.couponAdapter;
                                if (couponAdapter == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("couponAdapter");
                                    // Unreachable, because throwUninitializedPropertyAccessException
                                    // always throws; it only ends this path for the compiler.
                                    throw null;
                                }
                                // i is the clicked position in couponAdapter's data, so it must be
                                // a valid index there; the item at i supplies the id, the title
                                // and the detail to open.
                                String couponId = ((MemberCouponsResponse.Data) couponAdapter.getData().get(i)).getCouponId();
                                BaseItemAdapter couponAdapter2 = memberCouponListFragment.couponAdapter;
                                if (couponAdapter2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("couponAdapter");
                                    throw null;
                                }
                                String title = ((MemberCouponsResponse.Data) couponAdapter2.getData().get(i)).getTitle();
                                FirebaseEvent.MemberECouponItem item = new FirebaseEvent.MemberECouponItem(couponId, title);
                                // The analytics event is logged before the detail opens.
                                ExtensionsKt.logFAEvent(second, item);
                                BaseItemAdapter couponAdapter3 = memberCouponListFragment.couponAdapter;
                                if (couponAdapter3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("couponAdapter");
                                    throw null;
                                }
                                memberCouponListFragment.openDetail((MemberCouponsResponse.Data) couponAdapter3.getData().get(i));
                                break;
                            }
                        default:
                            break;
                    }
                    return;
                }
        }
    }
}
