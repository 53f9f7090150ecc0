/*
 * Callback owned by a MyOrderListFragment whose int kind picks between two actions. Kind 0 logs an
 * analytics event and navigates to the product index. Every other kind rebuilds the list state: it
 * fetches orders for the fragment's tab from the view model, toggles between the recycler view and
 * the empty-state panel, and replaces the adapter contents. It reads fragment state at call time,
 * so the binding, navigation arguments and adapter must already be set up.
 */
package app.myorder;

import kotlin.reflect.KProperty;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.mivara.data.api.response.OrderHistoryResponse;
import com.mivara.data.model.enumeration.MyOrderTab;
import com.mivara.data.model.enumeration.fa.FirebaseEvent;
import com.mivara.data.viewmodel.profile.OrderIndexViewModel;
import com.mivara.helper.NavigationManager;
import com.mivara.helper.extension.ExtensionsKt;
import com.mivara.helper.extension.ViewExtensionsKt;
import com.mivara.ui.fragment.profile.myorder.MyOrderListFragment;

import errors.UnreachableError;

import app.adapter.BaseItemAdapter;

import app.list.OrderHistoryAdapter;


import java.util.List;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class MyOrderListCallback implements Function0 {
    public MyOrderListCallback(MyOrderListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Starts true so that a null view model, a null list and an empty list all take the
        // empty-state path.
        boolean isEmpty = true;
        MyOrderListFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                {
                    ExtensionsKt.logFAEvent(fragment, FirebaseEvent.MyOrderViewLatestProducts.INSTANCE);
                    NavigationManager.INSTANCE.toProductIndex();
                }
                break;
            default:
                {
                    OrderIndexViewModel data = fragment.getViewModel();
                    List<OrderHistoryResponse.Data> dataList;
                    MyOrderListFragmentArgs navArgs = fragment.getNavArgs();
                    if (data != null) {
                        // A missing view model leaves dataList null instead of querying.
                        dataList = data.getOrderListByTab(navArgs.tab);
                    } else {
                        dataList = null;
                    }

                    if (dataList != null && !dataList.isEmpty()) {
                        isEmpty = false;
                    }

                    if (isEmpty) {
                        ViewExtensionsKt.toGone(fragment.getBinding().recyclerView);
                        ((ImageView) fragment.getBinding().headerBinding.iconView).setImageResource(2131165371);
                        TextView titleView = (TextView) fragment.getBinding().orderEmptyView.tvTitle;
                        MyOrderTab tab = navArgs.tab;
                        // Only PROCESSING and COMPLETED have empty-state titles; any other tab
                        // throws UnreachableError after the recycler view has already been hidden.
                        switch (tab) {
                            case PROCESSING:
                                titleView.setText(fragment.getString(2131821073));
                                break;
                            case COMPLETED:
                                titleView.setText(fragment.getString(2131821065));
                                break;
                            default:
                                throw new UnreachableError(0);
                        }

                        ViewExtensionsKt.toVisible((MaterialButton) fragment.getBinding().orderEmptyView.btnViewLatestProducts);
                        ViewExtensionsKt.toVisible((LinearLayout) fragment.getBinding().orderEmptyView.getRoot());

                    } else {
                        ViewExtensionsKt.toVisible(fragment.getBinding().recyclerView);
                        ViewExtensionsKt.toGone((LinearLayout) fragment.getBinding().orderEmptyView.getRoot());
                    }
                    // An empty non-null list still reaches replaceItems and clears old rows, while
                    // a null list skips replacement and leaves the previous items in place.
                    if (dataList != null) {
                        OrderHistoryAdapter orderAdapter = fragment.myOrderAdapter;
                        if (orderAdapter == null) {
                            // An adapter that was never assigned throws here instead of silently
                            // skipping the refresh.
                            Intrinsics.throwUninitializedPropertyAccessException("myOrderAdapter");
                            throw null;
                        }

                        BaseItemAdapter.replaceItems(orderAdapter, dataList);
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }

    public final MyOrderListFragment fragment;
    public final int kind;
}
