/*
 * One-argument callback for a voucher list fragment whose behavior is chosen by variant. Variant 0
 * passes recall responses to BaseFragment.handleResponse, and any value other than 0, 1 or 2 does
 * the same for transfer responses. Variant 1 refreshes the list when the voucher index loads, and
 * variant 2 reacts to a tapped voucher by asking for confirmation. Confirmed choices go to
 * VoucherListActionHandler, whose transfer and recall requests produce the responses handled here.
 * Every branch returns Unit.
 */
package app.ui.voucher;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivara.data.api.Resources;
import com.mivara.data.api.Status;
import com.mivara.data.api.response.VoucherIndexResponse;
import com.mivara.data.model.enumeration.VoucherTab;
import com.mivara.data.viewmodel.profile.VoucherIndexViewModel;
import com.mivara.helper.extension.ExtensionsKt;
import com.mivara.helper.extension.ViewExtensionsKt;
import com.mivara.ui.fragment.profile.voucher.VoucherListFragment;

import app.list.VoucherAdapter;
import app.ui.base.BaseFragment;
import app.ui.binding.PanelBinding;
import app.model.params.ResponseAction;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * Callbacks of {@link VoucherListFragment}: recall and transfer responses, the voucher index result
 * and the voucher item actions, selected by {@code variant}.
 */
public final class VoucherListResourceHandler implements Function1 {
    public final int variant;
    public final VoucherListFragment fragment;

    public VoucherListResourceHandler(VoucherListFragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object argument) {
        Integer absentCount = null;
        VoucherListFragment fragment = this.fragment;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    // The recall response is passed on together with the view model's recall
                    // response object and a retry handler of variant 1, whose call runs
                    // startGetVoucherIndex on the index view model.
                    Resources resources = (Resources) argument;
                    VoucherListFragment listFragment = this.fragment;
                    // On success, reload the voucher index
                    BaseFragment.handleResponse(listFragment, resources, null,
                            listFragment.getTransferViewModel().getRecallVoucherResponse(), null, null,
                            new VoucherListRetryHandler(listFragment, 1), 58);
                    return unit;
                }
            case 1:
                {
                    Resources resources = (Resources) argument;
                    // Only SUCCESS updates the screen; any other status leaves the list and the
                    // empty view as they were.
                    if (resources.getStatus() == Status.SUCCESS) {
                        // The list is fetched for the tab taken from the fragment's navigation
                        // arguments.
                        List voucherListByTab = ((VoucherIndexViewModel) fragment.getIndexViewModel())
                                .getVoucherListByTab(fragment.getTabViewModel().voucherTab);
                        VoucherAdapter adapter = fragment.voucherListAdapter;
                        // A voucherListAdapter that was never set throws
                        // UninitializedPropertyAccessException, so the following throw null is
                        // never reached.
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("voucherListAdapter");
                            throw null;
                        }
                        adapter.setList(voucherListByTab);
                        ExtensionsKt.log(fragment, "checkEmpty called, dataList : " + voucherListByTab);
                        // A null list is treated like an empty one: both hide the recycler view
                        // and show the empty panel.
                        if (voucherListByTab != null && !((Collection) voucherListByTab).isEmpty()) {
                            ViewExtensionsKt.toVisible(fragment.getBinding().recyclerView);
                            ViewExtensionsKt.toGone((LinearLayout) fragment.getBinding().vEmpty.rootView);
                        } else {
                            // Show the empty view with a message for the current tab
                            ViewExtensionsKt.toGone(fragment.getBinding().recyclerView);
                            PanelBinding emptyView = fragment.getBinding().vEmpty;
                            ((ImageView) emptyView.iconView).setImageResource(2131165377);
                            VoucherListFragmentArgs args = fragment.getTabViewModel();
                            VoucherTab.Available available = VoucherTab.Available.INSTANCE;
                            VoucherTab tab = args.voucherTab;
                            // The message is picked by tab: Available, Transferred and UsedExpired
                            // each have their own string resource, and any other tab gets an empty
                            // title.
                            String message = Intrinsics.areEqual(tab, available) ? fragment.getString(2131821236)
                                    : Intrinsics.areEqual(tab, VoucherTab.Transferred.INSTANCE) ? fragment.getString(2131821247)
                                    : Intrinsics.areEqual(tab, VoucherTab.UsedExpired.INSTANCE) ? fragment.getString(2131821248) : "";
                            ((TextView) emptyView.titleView).setText(message);
                            ViewExtensionsKt.toVisible((LinearLayout) emptyView.rootView);
                        }
                    }
                    return unit;
                }
            case 2:
                {
                    // The argument is the tapped voucher and may be null; the dialog text and the
                    // follow-up action depend on the current tab.
                    VoucherIndexResponse.Data data = (VoucherIndexResponse.Data) argument;
                    VoucherListFragmentArgs args = fragment.getTabViewModel();
                    VoucherTab.Available available = VoucherTab.Available.INSTANCE;
                    VoucherTab tab = args.voucherTab;
                    // Available vouchers get a confirmation whose action logs the share and starts
                    // a transfer, through handler variant 0.
                    if (Intrinsics.areEqual(tab, available)) {
                        ViewExtensionsKt.showCancelConfirmDialog(fragment, fragment.getString(2131821238),
                                new VoucherListActionHandler(fragment, data, 0));
                    } else if (Intrinsics.areEqual(tab, VoucherTab.Transferred.INSTANCE)) {
                        // For Transferred vouchers, a detail count above 1 confirms into opening
                        // the detail screen (variant 2). A count of 1 or less, a null count or a
                        // null voucher confirms into a recall (variant 1). For example, a count of
                        // 3 opens the detail and a count of 1 recalls. Tabs other than Available
                        // and Transferred show no dialog.
                        if ((data != null ? data.getDetailCount() : absentCount) != null
                                && data.getDetailCount().intValue() > 1) {
                            ViewExtensionsKt.showCancelConfirmDialog(fragment, fragment.getString(2131821243),
                                    new VoucherListActionHandler(fragment, data, 2));
                        } else {
                            ViewExtensionsKt.showCancelConfirmDialog(fragment, fragment.getString(2131821237),
                                    new VoucherListActionHandler(fragment, data, 1));
                        }
                    }
                    return unit;
                }
            default:
                {
                    // The transfer response goes to handleResponse along with the view model's
                    // transfer response object and a ResponseAction built from the fragment and
                    // this response.
                    Resources resources = (Resources) argument;
                    VoucherListFragment listFragment = this.fragment;
                    BaseFragment.handleResponse(listFragment, resources, null,
                            listFragment.getTransferViewModel().getTransferVoucherResponse(), null, null,
                            new ResponseAction(listFragment, resources, 11), 58);
                    return unit;
                }
        }
    }
}
