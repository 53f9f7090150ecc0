/*
 * Routes callbacks from checkboxes, list adapters, a calendar, window insets, LiveData and a map
 * to screen-specific handlers through one class. Each instance stores an integer kind and a target
 * object, and most callback methods switch on kind to pick a branch that casts target to the type
 * that branch expects. The pair is fixed in the constructor, so a caller must give a target
 * matching the kind's branch, or the callback throws ClassCastException when it fires. A kind that
 * no case matches falls to that method's default branch. The marker and info-window callbacks
 * ignore kind and always treat target as a map fragment.
 */
package app.listeners;

import androidx.navigation.fragment.NavHostFragment;
import app.callback.ItemClickListener;
import app.callback.ItemLongClickListener;
import app.renlerix.ActionHandler;
import app.product.ui.PickupDateDialogFragment;
import app.product.ui.ProductSortingDialogFragment;
import app.ui.StoreLocatorListFragment;
import app.ui.StoreLocatorMapFragment;
import app.ui.base.BaseActivity;
import app.ui.bindings.ActionLambda;
import app.ui.bindings.ValueToggleListener;

import adapters.OptionAdapter;
import adapters.SelectionAdapter;

import checkbox.OnCheckedChangeListener;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.internal.Intrinsics;

import app.adapter.BaseItemAdapter;

import kotlin.jvm.functions.Function1;

import java.time.LocalDate;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.navigation.NavController;

import cn.refactor.library.SmoothCheckBox;

import com.google.android.gms.maps.GoogleMap;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.android.gms.maps.model.Marker;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.t_2;
import com.mivara.R;
import com.mivara.data.api.response.DrawHistoryResponse;
import com.mivara.data.api.response.InboxMessageResponse;
import com.mivara.data.api.response.NewsListResponse;
import com.mivara.data.api.response.StoreListResponse;
import com.mivara.data.model.CheckOutDataModel;
import com.mivara.data.model.OptionModel;
import com.mivara.data.model.enumeration.fa.FirebaseEvent;
import com.mivara.data.viewmodel.checkout.CheckOutViewModel;
import com.mivara.helper.NavigationManager;
import com.mivara.helper.extension.ExtensionsKt;
import com.mivara.helper.extension.ViewExtensionsKt;
import com.mivara.ui.custom.GridOptionSelectionView;
import com.mivara.ui.custom.checkout.section.CheckOutMemberReceiverSectionView;
import com.mivara.ui.custom.checkout.section.CheckOutPaymentMethodSectionView;
import com.mivara.ui.dialog.checkout.CheckOutPickUpDateDialogFragment;
import com.mivara.ui.fragment.WebViewFragment;
import com.mivara.ui.fragment.home.HomeFragment;
import com.mivara.ui.fragment.inbox.InboxIndexFragment;
import com.mivara.ui.fragment.login.RegisterConfirmationFragment;
import com.mivara.ui.fragment.luckydraw.LuckyDrawHistoryFragment;

import java.io.Serializable;
import java.util.List;

public final class ListenerDispatcher implements OnCheckedChangeListener, ItemClickListener, t_2, OnApplyWindowInsetsListener, ItemLongClickListener, Observer, GoogleMap.OnMarkerClickListener, GoogleMap.OnInfoWindowClickListener, OnItemChildClickListener {
    /**
     * Object that the chosen branch casts and acts on, such as a fragment, custom view or lambda;
     * its required type depends on kind and on which callback fires.
     */
    public final Object target;
    /**
     * Branch selector shared by all switching callbacks; for example, in the calendar callback 6
     * picks the checkout pickup dialog while any other value picks PickupDateDialogFragment.
     */
    public final int kind;

    /**
     * Stores the pair without checking it; a mismatched target only shows up later, as a cast
     * failure inside a callback.
     */
    public ListenerDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Calendar date-selected callback: turns the chosen day's LocalDate into a time value with
     * toTime and hands it to one of two pickup-date dialogs.
     */
    @Override
    public void a(MaterialCalendarView materialCalendarView, com.prolificinteractive.materialcalendarview.b_2 day) {
        switch (this.kind) {
            // Kind 6 passes the converted time to updateTimeSlots without a null check and leaves
            // the dialog open.
            case 6: {
                Intrinsics.checkNotNullParameter(materialCalendarView, "<unused var>");
                Intrinsics.checkNotNullParameter(day, "date");
                LocalDate date = day.q;
                Intrinsics.checkNotNullExpressionValue(date, "getDate(...)");
                Long time = ExtensionsKt.toTime(date);
                ((CheckOutPickUpDateDialogFragment) this.target).updateTimeSlots(time);
                break;
            }
            // Any other kind gives the time to the dialog's pickup listener, boxed as a Long, and
            // then closes the dialog.
            default: {
                Intrinsics.checkNotNullParameter(materialCalendarView, "<unused var>");
                Intrinsics.checkNotNullParameter(day, "date");
                LocalDate pickedDate = day.q;
                Intrinsics.checkNotNullExpressionValue(pickedDate, "getDate(...)");
                Number pickedTime = ExtensionsKt.toTime(pickedDate);
                PickupDateDialogFragment pickupDateDialogFragment = (PickupDateDialogFragment) this.target;
                // A null time still closes the dialog without touching the filter. The filter
                // changes only when both the time and the pickup listener are present.
                if (pickedTime != null) {
                    long longValue = pickedTime.longValue();
                    Function1 pickupListener = pickupDateDialogFragment.getPickupListener();
                    if (pickupListener != null) {
                        Long valueOf = Long.valueOf(longValue);
                        pickupListener.invoke(valueOf);
                    }
                }
                // Runs on every path of this branch, so the dialog closes after the listener call,
                // or with no call at all when the time or listener is null.
                pickupDateDialogFragment.dismiss();
                break;
            }
        }
    }

    /**
     * Checkbox toggle callback with three targets, chosen by kind.
     */
    @Override
    public void onCheckedChanged(SmoothCheckBox smoothCheckBox, boolean checked) {
        switch (this.kind) {
            // Kind 1 forwards the new checked state, boxed as a Boolean, to an ActionHandler.
            case 1:
                ((ActionHandler) this.target).invoke(Boolean.valueOf(checked));
                break;
            // Kind 4 shows the receiver info layout when checked and hides it when unchecked;
            // checking also clears the receiver options adapter's current choice.
            case 4:
                CheckOutMemberReceiverSectionView checkOutMemberReceiverSectionView = (CheckOutMemberReceiverSectionView) this.target;
                if (checked) {
                    ViewExtensionsKt.toVisible(checkOutMemberReceiverSectionView.getBinding().receiverInfoLayout);
                    OptionAdapter selectionAdapter = checkOutMemberReceiverSectionView.getBinding().receiverOptions.getAdapter();
                    if (selectionAdapter != null) {
                        List list = selectionAdapter.getData();
                        OptionModel selectedOption = selectionAdapter.getCheckedItem();
                        Intrinsics.checkNotNullParameter(list, "<this>");
                        // indexOf yields -1 when nothing is checked or the checked option is not
                        // in the list; the choice is cleared only for a found index, and that row
                        // is then redrawn so its mark goes away.
                        int index = list.indexOf(selectedOption);
                        if (index != -1) {
                            selectionAdapter.setCheckedItem(null);
                        }
                        selectionAdapter.notifyItemChanged(index);
                    }
                } else {
                    ViewExtensionsKt.toGone(checkOutMemberReceiverSectionView.getBinding().receiverInfoLayout);
                }
                break;
            // Any other kind stores the save-card choice in the payment section's checkout data
            // model; it does nothing if the view model or its data model is null.
            default:
                CheckOutViewModel checkOutViewModel = ((CheckOutPaymentMethodSectionView) this.target).viewModel;
                if (checkOutViewModel != null) {
                    CheckOutDataModel dataModel = checkOutViewModel.getDataModel();
                    if (dataModel != null) {
                        dataModel.setSaveCard(checked);
                    }
                }
                break;
        }
    }

    /**
     * Item click callback with two targets, chosen by kind.
     */
    @Override
    public void onItemClick(BaseItemAdapter baseItemAdapter, View view, int position) {
        switch (this.kind) {
            // Kind 16 reads the news item at position from the home fragment's adapter, logs a
            // what's-new event with its alias and title, then opens news detail with alias,
            // thumbnail and title.
            case 16: {
                Intrinsics.checkNotNullParameter(baseItemAdapter, "<unused var>");
                Intrinsics.checkNotNullParameter(view, "<unused var>");
                HomeFragment homeFragment = (HomeFragment) this.target;
                ExtensionsKt.logFAEvent(homeFragment, new FirebaseEvent.HomeWhatsNew(((NewsListResponse.Data) homeFragment.getNewsAdapter().getData().get(position)).getAlias(), ((NewsListResponse.Data) homeFragment.getNewsAdapter().getData().get(position)).getTitle()));
                NavigationManager.INSTANCE.toNewsDetail(((NewsListResponse.Data) homeFragment.getNewsAdapter().getData().get(position)).getAlias(), ((NewsListResponse.Data) homeFragment.getNewsAdapter().getData().get(position)).getThumbnail(), ((NewsListResponse.Data) homeFragment.getNewsAdapter().getData().get(position)).getTitle());
                break;
            }
            // Any other kind treats this as a store list button tap, taking the store at position
            // from the adapter that raised the click.
            default: {
                Intrinsics.checkNotNullParameter(baseItemAdapter, "<unused var>");
                Intrinsics.checkNotNullParameter(view, "view");
                StoreLocatorListFragment storeLocatorListFragment = (StoreLocatorListFragment) this.target;
                StoreListResponse.Data data = (StoreListResponse.Data) baseItemAdapter.getData().get(position);
                // Only the call and map buttons act. Clicks on other child views do nothing.
                switch (view.getId()) {
                    case R.id.btn_call:
                        ExtensionsKt.logFAEvent(storeLocatorListFragment, FirebaseEvent.StoreLocatorStoreDial.INSTANCE);
                        // ACTION_DIAL opens the dialer with the number filled in; a telephone of
                        // 12345678 gives the URI tel:12345678.
                        Intent intent = new Intent("android.intent.action.DIAL");
                        intent.setData(Uri.parse("tel:" + data.getTelephone()));
                        storeLocatorListFragment.startActivity(intent);
                        break;
                    case R.id.btn_map:
                        ExtensionsKt.logFAEvent(storeLocatorListFragment, FirebaseEvent.StoreLocatorLocation.INSTANCE);
                        // Requests the map tab first and then sets the selected store, both on the
                        // fragment's view model.
                        storeLocatorListFragment.getViewModel().updateSwitchToMapTab(true);
                        storeLocatorListFragment.getViewModel().updateSelectedStore(data);
                        break;
                }
            }
        }
    }

    /**
     * BRVAH's child-click callback (the store list's call and map buttons) goes to the same
     * branch as onItemClick. The adapter must be a BaseItemAdapter, otherwise the cast throws.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        onItemClick((BaseItemAdapter) adapter, view, position);
    }

    /**
     * Long-click callback with three targets, chosen by kind.
     */
    @Override
    public void onItemLongClick(BaseItemAdapter baseItemAdapter, View view, int position) {
        switch (this.kind) {
            // Kind 2 marks position as selected in the grid view's adapter, then sends the
            // option's data to the toggle listener with false; obj stays null when the adapter,
            // its list or the option is null.
            case 2:
                int zeroConstant = GridOptionSelectionView.ZERO_CONSTANT;
                Intrinsics.checkNotNullParameter(baseItemAdapter, "<unused var>");
                Intrinsics.checkNotNullParameter(view, "<unused var>");
                GridOptionSelectionView gridOptionSelectionView = (GridOptionSelectionView) this.target;
                SelectionAdapter gridOptionAdapter = gridOptionSelectionView.adapter;
                if (gridOptionAdapter != null) {
                    gridOptionAdapter.setSelectedPosition(position);
                }
                ValueToggleListener valueToggleListener = gridOptionSelectionView.listener;
                if (valueToggleListener != null) {
                    BaseItemAdapter optionItems = gridOptionSelectionView.adapter;
                    Object obj = null;
                    if (optionItems != null) {
                        List list = optionItems.getData();
                        OptionModel optionModel = list != null ? (OptionModel) list.get(position) : null;
                        if (optionModel != null) {
                            obj = optionModel.getData();
                        }
                    }
                    valueToggleListener.accept(obj, false);
                    break;
                }
                break;
            // Kind 17 logs an inbox event and opens inbox detail, passing the message at position
            // under the key message.
            case 17: {
                Intrinsics.checkNotNullParameter(baseItemAdapter, "<unused var>");
                Intrinsics.checkNotNullParameter(view, "<unused var>");
                InboxIndexFragment inboxIndexFragment = (InboxIndexFragment) this.target;
                ExtensionsKt.logFAEvent(inboxIndexFragment, FirebaseEvent.InboxItem.INSTANCE);
                InboxMessageResponse.Data data = (InboxMessageResponse.Data) inboxIndexFragment.getAdapter().getData().get(position);
                NavController navController = NavHostFragment.findNavController(inboxIndexFragment);
                Bundle bundle = new Bundle();
                // Chooses the Bundle put method from the message class's type at run time, trying
                // Parcelable first and then Serializable; if it is neither, the bundle is sent
                // empty.
                if (Parcelable.class.isAssignableFrom(InboxMessageResponse.Data.class)) {
                    bundle.putParcelable("message", data);
                } else if (Serializable.class.isAssignableFrom(InboxMessageResponse.Data.class)) {
                    bundle.putSerializable("message", (Serializable) (Object) data);
                }
                navController.navigate(R.id.action_mainFragment_to_inboxDetailFragment, bundle, null);
                break;
            }
            // Any other kind reads the lucky draw history entry at position and opens a profile
            // destination unless its prize icon ID equals 14, in which case nothing happens.
            default: {
                Intrinsics.checkNotNullParameter(baseItemAdapter, "<unused var>");
                Intrinsics.checkNotNullParameter(view, "<unused var>");
                Integer prizeIconID = ((DrawHistoryResponse.Content) ((LuckyDrawHistoryFragment) this.target).getAdapter().getData().get(position)).getPrizeIconID();
                if (prizeIconID == null || prizeIconID.intValue() != 14) {
                    NavigationManager.INSTANCE.toProfileDestination(2131231504);
                    break;
                }
            }
        }
    }

    /**
     * LiveData observer: every branch passes the new value unchanged to the ActionLambda target.
     */
    @Override
    public void onChanged(Object obj) {
        switch (this.kind) {
            case 20: {
                ((ActionLambda) this.target).invoke(obj);
                break;
            }
            case 21: {
                ((ActionLambda) this.target).invoke(obj);
                break;
            }
            default:
                ((ActionLambda) this.target).invoke(obj);
                break;
        }
    }

    /**
     * Insets callback: each branch adds room for BaseActivity.navigationBarHeight at the bottom of
     * a layout and returns the same insets object it received.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (this.kind) {
            // Kind 8 keeps the sort dialog button row's left, top and right padding and replaces
            // only its bottom padding with the bar height.
            case 8: {
                Intrinsics.checkNotNullParameter(view, "<unused var>");
                ProductSortingDialogFragment productSortingDialogFragment = (ProductSortingDialogFragment) this.target;
                ((ConstraintLayout) productSortingDialogFragment.getBinding().buttonRow.root).setPadding(((ConstraintLayout) productSortingDialogFragment.getBinding().buttonRow.root).getPaddingLeft(), ((ConstraintLayout) productSortingDialogFragment.getBinding().buttonRow.root).getPaddingTop(), ((ConstraintLayout) productSortingDialogFragment.getBinding().buttonRow.root).getPaddingRight(), BaseActivity.navigationBarHeight);
                break;
            }
            // Kind 10 sets the web view container's bottom margin to the bar height, then applies
            // the params back so the layout picks up the change.
            case 10: {
                Intrinsics.checkNotNullParameter(view, "<unused var>");
                WebViewFragment webViewFragment = (WebViewFragment) this.target;
                ViewGroup.LayoutParams layoutParams = webViewFragment.getBinding().rootContainer.getLayoutParams();
                // The bottom margin is set only when the params are MarginLayoutParams.
                ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                if (marginLayoutParams != null) {
                    marginLayoutParams.bottomMargin = BaseActivity.navigationBarHeight;
                }
                webViewFragment.getBinding().rootContainer.setLayoutParams(marginLayoutParams);
                break;
            }
            // Any other kind pads the register confirmation buttons by the bar height plus 20
            // pixels; a bar of 48 gives a bottom padding of 68.
            default: {
                Intrinsics.checkNotNullParameter(view, "<unused var>");
                RegisterConfirmationFragment registerConfirmationFragment = (RegisterConfirmationFragment) this.target;
                registerConfirmationFragment.getBinding().layoutBottomButtons.getRoot().setPadding(registerConfirmationFragment.getBinding().layoutBottomButtons.getRoot().getPaddingLeft(), registerConfirmationFragment.getBinding().layoutBottomButtons.getRoot().getPaddingTop(), registerConfirmationFragment.getBinding().layoutBottomButtons.getRoot().getPaddingRight(), BaseActivity.navigationBarHeight + 20);
            }
        }
        return windowInsetsCompat;
    }

    /**
     * Kind 19 (StoreLocatorMapFragment): a tapped marker's store becomes the selected store. The
     * click is reported as consumed, so the map skips its default marker-click handling. The
     * marker's tag must be a StoreListResponse.Data, otherwise the cast throws.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        StoreLocatorMapFragment fragment = (StoreLocatorMapFragment) this.target;
        ExtensionsKt.logFAEvent(fragment, FirebaseEvent.StoreLocatorPin.INSTANCE);
        // The marker's tag is cast to the store type, and a null tag casts to null, which is then
        // passed on as the selected store.
        fragment.getViewModel().updateSelectedStore((StoreListResponse.Data) marker.getTag());
        return true;
    }

    /**
     * Kind 19 (StoreLocatorMapFragment): a tapped info window opens the dialer with the store's
     * number filled in; ACTION_DIAL does not place the call.
     */
    @Override
    public void onInfoWindowClick(Marker marker) {
        StoreLocatorMapFragment fragment = (StoreLocatorMapFragment) this.target;
        ExtensionsKt.logFAEvent(fragment, FirebaseEvent.StoreLocatorPinDial.INSTANCE);
        StoreListResponse.Data selectedStore = (StoreListResponse.Data) marker.getTag();
        Intent intentUrl = new Intent(Intent.ACTION_DIAL);
        // The telephone string is joined after tel: as it stands and then parsed into the dial
        // URI, with no check on its format.
        intentUrl.setData(Uri.parse("tel:" + selectedStore.getTelephone()));
        fragment.startActivity(intentUrl);
    }
}
