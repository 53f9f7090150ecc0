/*
 * Implements a one-argument function whose behaviour is chosen by kind. There are five fixed cases
 * and a default: showing a completion button by text presence, opening a date-of-birth picker,
 * handling pickup store responses at checkout, toggling a product favourite, single selection in a
 * sorting dialog, and resolving a pending deep link at splash. Each branch casts first, second and
 * the argument to the types it expects, so pairing a kind with the wrong payload fails with
 * ClassCastException. Every branch returns Unit.
 */
package app.renlerix;

import kotlinx.coroutines.CoroutineScope;

import app.product.ui.ProductSortingDialogFragment;

import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import cn.refactor.library.SmoothCheckBox;

import com.google.android.material.button.MaterialButton;
import com.mivara.data.api.APIWrapper;
import com.mivara.data.api.Resources;
import com.mivara.data.api.model.ProductModel;
import com.mivara.data.model.enumeration.ProductSorting;
import com.mivara.data.viewmodel.CheckOutStoreViewModel;
import com.mivara.data.viewmodel.FavouriteViewModel;
import com.mivara.helper.extension.ExtensionsKt;
import com.mivara.helper.extension.ViewExtensionsKt;
import com.mivara.ui.activity.MainActivity;
import com.mivara.ui.activity.SplashActivity;
import com.mivara.ui.custom.AppTextInputView;
import com.mivara.ui.custom.CheckBoxTextView;
import com.mivara.ui.custom.checkout.CheckOutSelectAddressView;
import com.mivara.ui.custom.product.ProductListView;
import com.mivara.ui.dialog.RegisterDobPickerDialogFragment;
import com.mivara.ui.fragment.checkout.CheckOutFragment;

import checkoutaddress.CheckOutSelectAddressAction;

import app.ui.base.BaseFragment;

import app.ui.binding.AppBottomButtonBinding;
import app.ui.binding.DobPickerLabelBinding;
import app.ui.binding.PanelBinding;

import app.product.callback.FavouriteListener;

import app.deeplink.PendingDeepLink;
import app.deeplink.data.DeepLinkData;

import logging.DobPickerBindingHolder;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

// Several unrelated callbacks share this class; kind selects one, first and second hold its captured values.
public final class ActionHandler implements Function1 {

    /**
     * Values 0 to 4 select the fixed cases; any other value takes the deep-link branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionHandler(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object obj) {
        Object result = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0: {
                // The argument is not used for the decision; visibility follows the current
                // content of the EditText held in second.
                CharSequence input = (CharSequence) obj;
                MaterialButton btnComplete = (MaterialButton) ((PanelBinding) ((AppBottomButtonBinding) first).panel).iconView;
                CharSequence text = ((EditText) second).getText();
                // Null or empty text hides the button; one or more characters show it.
                if (text == null || text.length() <= 0) {
                    ViewExtensionsKt.toGone(btnComplete);
                    return result;
                } else {
                    ViewExtensionsKt.toVisible(btnComplete);
                    return result;
                }
            }
            case 1: {
                FragmentActivity activity = (MainActivity) obj;
                RegisterDobPickerDialogFragment dialog = new RegisterDobPickerDialogFragment();
                AppTextInputView inputView = (AppTextInputView) first;
                // monthDay holds the month as first and the day as second; when it is unset, both
                // fall back to -1 before being stored as "month" and "day".
                Pair selectedDate = inputView.monthDay;
                int month;
                int day;
                if (selectedDate != null) {
                    month = ((Number) selectedDate.getFirst()).intValue();
                } else {
                    month = -1;
                }
                Pair currentDate = inputView.monthDay;
                if (currentDate != null) {
                    day = ((Number) currentDate.getSecond()).intValue();
                } else {
                    day = -1;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("month", month);
                bundle.putInt("day", day);
                dialog.setArguments(bundle);
                RegisterDobPickerDialogFragment target = dialog;
                // The picker's result callback wraps the same input view and the label binding
                // taken from second.
                DobPickerBindingHolder dateCallback = new DobPickerBindingHolder(inputView, 8, (DobPickerLabelBinding) second);
                target.setCallback(dateCallback);
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                ViewExtensionsKt.showWithTag(dialog, fragmentManager);
                return result;
            }
            case 2: {
                Resources resource = (Resources) obj;
                CheckOutSelectAddressView addressView = (CheckOutSelectAddressView) second;
                CheckOutStoreViewModel vm = addressView.getCheckOutStoreViewModel();
                APIWrapper data;
                // Without a checkout store view model, the response handler receives null as its
                // data.
                if (vm != null) {
                    data = vm.getAvailablePickUpStoresResponse();
                } else {
                    data = null;
                }
                CheckOutSelectAddressAction action = new CheckOutSelectAddressAction(addressView, 0);
                // Passes the fragment, the resource, the store data and an address action to the
                // shared response handler.
                BaseFragment.handleResponse((CheckOutFragment) first, resource, null, data, null, null, action, 58);
                return result;
            }
            case 3: {
                MainActivity activity = (MainActivity) obj;
                ProductModel.ProductListModel product = (ProductModel.ProductListModel) first;
                String alias;
                FavouriteListener listener;
                FavouriteViewModel favouriteViewModel = activity.getFavouriteViewModel();
                ProductListView productListView = (ProductListView) second;
                // A product marked favourite sends a create request and reports onAddFavourite;
                // otherwise a delete request is sent and onRemoveFavourite reported. The event
                // listener is optional; without it only the request is sent.
                if (product.isFavourite()) {
                    alias = product.getAlias();
                    favouriteViewModel.startCreateFavouriteRequest(alias);
                    listener = productListView.firebaseEventListener;
                    if (listener != null) {
                        listener.onAddFavourite(product);
                        return result;
                    } else {
                        return result;
                    }
                } else {
                    alias = product.getAlias();
                    favouriteViewModel.startDeleteFavouriteRequest(alias);
                    listener = productListView.firebaseEventListener;
                    if (listener != null) {
                        listener.onRemoveFavourite(product);
                        return result;
                    } else {
                        return result;
                    }
                }
            }
            case 4: {
                boolean isChecked = ((Boolean) obj).booleanValue();
                ProductSorting sort = (ProductSorting) second;
                ProductSortingDialogFragment sortingDialog = (ProductSortingDialogFragment) first;

                // Checking an option makes it the selection, and the loop below then leaves at
                // most one box checked.
                if (isChecked) {
                    sortingDialog.setSelectedSorting(sort);
                    ArrayList<CheckBoxTextView> lists = sortingDialog.getSortingViews();
                    // Uncheck every option other than the selected sorting.
                    for (CheckBoxTextView view : lists) {
                        // Tags are compared by identity with the selected sorting, so each option
                        // view's tag must be the exact ProductSorting object it stands for.
                        if (sortingDialog.getSelectedSorting() != view.getTag()) {
                            SmoothCheckBox checkBox = (SmoothCheckBox) view.getBinding().checkBox;
                            // Only boxes that are checked get unchecked, with the second argument
                            // requesting the animated change.
                            if (checkBox.isChecked()) {
                                checkBox.setChecked(false, true);
                            }
                        }
                    }
                } else if (sortingDialog.getSelectedSorting() == sort) {
                    sortingDialog.setSelectedSorting(null);
                }
                return result;
            }
            default: {
                PendingDeepLink pendingLink = (PendingDeepLink) obj;
                Uri parse = null;
                // A null pending link is logged and forwarded as a null Uri; a link with no data
                // or no deep-link string is also forwarded as null, but without logging.
                if (pendingLink != null) {
                    DeepLinkData data = pendingLink.linkData;
                    if (data != null) {
                        String link = data.deepLink;
                        if (link != null) {
                            parse = Uri.parse(link);
                        }
                    }
                } else {
                    ExtensionsKt.log((CoroutineScope) first, "[SplashActivity-DynamicLink] No Firebase dynamic link data found");
                }
                ((SplashActivity) second).handleDeepLink(parse);
                return result;
            }
        }
    }
}
