/*
 * Turns one click into one of thirteen UI actions, chosen by the integer `kind` given at
 * construction. The two payloads `first` and `second` are stored untyped and cast inside the
 * matching branch, so each caller must pass objects of the types that branch expects. The branches
 * toggle drawer settings, open deep links, forward list items to callbacks, show single-choice
 * country pickers or a failure dialog, and navigate to a product list. Each branch ends with its
 * own `return`, so exactly one action runs per click.
 */
package app.drawer;

import androidx.recyclerview.widget.RecyclerView;
import app.renlerix.ActionHandler;
import app.renlerix.DigitalBlessingPlateAdapter;

import app.ui.bindings.ActionLambda;
import app.ui.bindings.DialogItemSelectListener;

import app.checkout.sections.DialogDismissListener;
import app.checkout.sections.PaymentCardVisibilityAction;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mivara.R;
import com.mivara.data.api.response.ProductDetailResponse;
import com.mivara.data.model.enumeration.FailureDialogType;
import com.mivara.helper.DeepLinkManager;
import com.mivara.helper.NavigationManager;
import com.mivara.helper.extension.ExtensionsKt;
import com.mivara.ui.activity.MainActivity;
import com.mivara.ui.custom.AppTextInputView;
import com.mivara.ui.custom.checkout.section.CheckOutMemberReceiverSectionView;
import com.mivara.ui.custom.checkout.section.CheckOutPaymentMethodSectionView;
import com.mivara.ui.dialog.login.LoginDialogFragment;
import com.mivara.ui.fragment.login.RegisterFragment;
import com.mivara.ui.fragment.password.ForgetPasswordEmailFragment;
import com.mivara.ui.fragment.product.ProductDetailFragment;
import com.mivara.ui.fragment.profile.account.EditMyAccountInfoFragment;

import app.model.params.ProductListFragmentArgs;

import app.main.DrawerMenuHandler;

import app.ui.binding.DobPickerLabelBinding;
import app.ui.binding.MenuItemBinding;
import app.ui.binding.PushItemBinding;

import adapters.ClickableItemHolder;
import adapters.ReceiverOption;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import p6.m_2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * One listener type serves many views. The branch is fixed when the listener is built, and only
 * the views' current state is read at click time.
 */
public final class ClickListener implements View.OnClickListener {
      /**
       * Picks the branch in `onClick`: 0 to 12 have dedicated cases, and every other value goes to
       * the `default` branch. Changing a caller's number changes how both payloads are cast.
       */
      public final int kind;
      public final Object first;
      public final Object second;

      /**
       * Arguments come in the order payload, kind, payload. For example, `MenuAdapter` passes
       * `(menuItemBinding, 0, this)`, so `first` is the row binding and `second` is the adapter.
       */
      public ClickListener(Object first, int kind, Object second) {
          this.kind = kind;
          this.first = first;
          this.second = second;
      }

      @Override // android.view.View.OnClickListener
      public final void onClick(View view) {
          // Only the picker branches (5, 8, 9, 10, 12) use this. It holds the position of the
          // currently selected option in the option list, or -1 when a search finds no match.
          int checkedIndex = 0;
          int kind = this.kind;
          Object second = this.second;
          Object first = this.first;
          switch (kind) {
              // Drawer time-machine switch. `first` is the row binding and `second` is the
              // `MenuAdapter` whose `host` reaches the activity.
              case 0:
                  MenuItemBinding menuItemBinding = (MenuItemBinding) first;
                  // Both branches differ only in the boolean passed on. The switch state at click
                  // time is stored through the main view model, then the activity is restarted.
                  // The restart comes after the update so the new setting is already stored when
                  // the activity comes back up.
                  if (menuItemBinding.sw.isChecked()) {
                      MenuAdapter menuAdapter = (MenuAdapter) second;
                      MainActivity mainActivity = menuAdapter.host.getActivity();
                      mainActivity.getMainViewModel().updateShowTimeMachineTokenBanner(true);
                      mainActivity.restartActivity();
                      return;
                  }
                  MenuAdapter menuAdapter2 = (MenuAdapter) second;
                  MainActivity mainActivity2 = menuAdapter2.host.getActivity();
                  mainActivity2.getMainViewModel().updateShowTimeMachineTokenBanner(false);
                  mainActivity2.restartActivity();
                  return;
              // Drawer push-notification switch. The switch's checked state is passed straight to
              // `startPatchRegisterDevice`, with no restart.
              case 1:
                  PushItemBinding pushItemBinding = (PushItemBinding) first;
                  if (pushItemBinding.sw.isChecked()) {
                      MenuAdapter menuAdapter3 = (MenuAdapter) second;
                      DrawerMenuHandler drawerMenuHandler = menuAdapter3.host;
                      // The result of `getClass()` is unused. The call only makes a null `host`
                      // fail here with a `NullPointerException` rather than deeper in the chain.
                      drawerMenuHandler.getClass();
                      drawerMenuHandler.getActivity().getPushViewModel().startPatchRegisterDevice(true);
                      return;
                  }
                  MenuAdapter menuAdapter4 = (MenuAdapter) second;
                  DrawerMenuHandler drawerMenuHandler2 = menuAdapter4.host;
                  drawerMenuHandler2.getClass();
                  drawerMenuHandler2.getActivity().getPushViewModel().startPatchRegisterDevice(false);
                  return;
              // `first` is a Kotlin `Ref.ObjectRef`, so the link is read when the click happens,
              // not when the listener was built. A later change to `element` is picked up, and a
              // null link makes the click do nothing.
              case 2:
                  Ref.ObjectRef linkRef = (Ref.ObjectRef) first;
                  String str = (String) linkRef.element;
                  if (str != null) {
                      DeepLinkManager.INSTANCE.bannerRedirection(((BaseViewHolder) second).itemView.getContext(), str, false);
                      return;
                  }
                  return;
              // Forwards the clicked greeting plate in `second` to the adapter's secondary
              // listener. Nothing is checked first, so that listener must be set.
              case 3:
                  ((DigitalBlessingPlateAdapter) first).getSecondaryListener().invoke((ProductDetailResponse.DigitalBlessingGreetingPlates) second);
                  return;
              // Disabled input views ignore the click. Otherwise an `ActionHandler` of kind 1,
              // holding the view and the date-of-birth label binding, is run through
              // `runAsMainActivity` with the view's context.
              case 4:
                  AppTextInputView appTextInputView = (AppTextInputView) first;
                  if (appTextInputView.isEnabled()) {
                      Context context = appTextInputView.getContext();
                      Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                      ExtensionsKt.runAsMainActivity(context, new ActionHandler(appTextInputView, 1, (DobPickerLabelBinding) second));
                      return;
                  }
                  return;
              // Nationality picker for the checkout receiver section. `second` is the list of
              // `ReceiverOption`, whose `value` strings are both compared and shown as labels.
              case 5:
                  CheckOutMemberReceiverSectionView checkOutMemberReceiverSectionView = (CheckOutMemberReceiverSectionView) first;
                  checkOutMemberReceiverSectionView.getClass();
                  List list = (List) second;
                  int receiverIndex = 0;
                  Iterator iterator = list.iterator();
                  // Linear search for the option whose `value` equals the section's selected
                  // country code. For values ["A","B","C"] and code "B" it stops with
                  // `checkedIndex` 1, and for code "Z" it runs off the end and sets -1.
                  while (true) {
                      if (iterator.hasNext()) {
                          if (((ReceiverOption) iterator.next()).value.equals(checkOutMemberReceiverSectionView.getSelectedCountryCode())) {
                              checkedIndex = receiverIndex;
                              break;
                          } else {
                              receiverIndex++;
                          }
                      } else {
                          checkedIndex = -1;
                          break;
                      }
                  }
                  AlertDialog.Builder alertDialog$Builder = new AlertDialog.Builder(checkOutMemberReceiverSectionView.getContext());
                  alertDialog$Builder.setTitle(checkOutMemberReceiverSectionView.getContext().getString(R.string.nationality));
                  // Builds the dialog labels in list order, so label positions match list indices.
                  // The item listener can then map a chosen position back to the same
                  // `ReceiverOption`.
                  Iterable<ReceiverOption> iterable = list;
                  ArrayList arrayList = new ArrayList(m_2.R(iterable, 10));
                  for (ReceiverOption receiverOption : iterable) {
                      arrayList.add(receiverOption.value);
                  }
                  // A -1 from the search is turned into 0 here, so with no match the first option
                  // is shown as checked. `DialogItemSelectListener` kind 1 receives the list and
                  // the section to apply the choice.
                  alertDialog$Builder.setSingleChoiceItems((CharSequence[]) arrayList.toArray(new String[0]), checkedIndex >= 0 ? checkedIndex : 0, new DialogItemSelectListener(list, 1, checkOutMemberReceiverSectionView));
                  // The cancel button gets a `DialogDismissListener` with the same number as the
                  // item listener (1 here). The branches 8, 9, 10 and 12 follow the same pairing
                  // with 2, 3, 4 and 5.
                  alertDialog$Builder.setNegativeButton(checkOutMemberReceiverSectionView.getContext().getString(android.R.string.cancel), new DialogDismissListener(1));
                  alertDialog$Builder.show();
                  return;
              // Runs an `ActionLambda` of kind 2, built with the string payload, through
              // `runAsMainActivity` using the payment section's context.
              case 6:
                  Context context2 = ((CheckOutPaymentMethodSectionView) first).getContext();
                  Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                  ExtensionsKt.runAsMainActivity(context2, (Function1) new ActionLambda(2, (String) second));
                  return;
              // The failure dialog is shown only when the clicked view's context is itself a
              // `MainActivity`. For any other context, such as a wrapper, the click does nothing.
              case 7:
                  View view2 = (View) first;
                  Context context3 = view2.getContext();
                  MainActivity mainActivity3 = context3 instanceof MainActivity ? (MainActivity) context3 : null;
                  if (mainActivity3 != null) {
                      CheckOutPaymentMethodSectionView checkOutPaymentMethodSectionView = (CheckOutPaymentMethodSectionView) second;
                      PaymentCardVisibilityAction paymentCardVisibilityAction = new PaymentCardVisibilityAction(checkOutPaymentMethodSectionView, 1);
                      // Single-button dialog whose OK button runs `PaymentCardVisibilityAction`
                      // kind 1 on the payment section in `second`.
                      FailureDialogType.SingleButtonDialog singleButtonDialog = new FailureDialogType.SingleButtonDialog(R.drawable.ic_failure_unknown, R.string.ok, paymentCardVisibilityAction, null, true);
                      Context context4 = view2.getContext();
                      // The message is the order-cancel string resource, or null when the view has
                      // no context.
                      mainActivity3.showSingleButtonDialog(singleButtonDialog, context4 != null ? context4.getString(R.string.order_cancel_dialog) : null, false);
                      return;
                  }
                  return;
              // Same nationality picker as branch 5, for the login dialog, matching against its
              // `selectedCountryCode` field.
              case 8:
                  LoginDialogFragment loginDialogFragment = (LoginDialogFragment) first;
                  loginDialogFragment.getClass();
                  List<ReceiverOption> list2 = (List) second;
                  int loginIndex = 0;
                  // Unlike branch 5, this loop never sets -1. When nothing matches, `checkedIndex`
                  // keeps its starting 0, which gives the same first-option preselection.
                  for (ReceiverOption receiverOption2 : list2) {
                      if (receiverOption2.value.equals(loginDialogFragment.selectedCountryCode)) {
                          checkedIndex = loginIndex;
                          break;
                      } else {
                          loginIndex++;
                      }
                  }
                  // `requireContext()` throws if the fragment is not attached, so the picker only
                  // opens from an attached fragment.
                  Context context5 = loginDialogFragment.requireContext();
                  AlertDialog.Builder alertDialog$Builder2 = new AlertDialog.Builder(context5);
                  alertDialog$Builder2.setTitle(loginDialogFragment.getString(R.string.nationality));
                  ArrayList arrayList2 = new ArrayList(m_2.R(list2, 10));
                  for (ReceiverOption receiverOption3 : list2) {
                      arrayList2.add(receiverOption3.value);
                  }
                  alertDialog$Builder2.setSingleChoiceItems((CharSequence[]) arrayList2.toArray(new String[0]), checkedIndex >= 0 ? checkedIndex : 0, new DialogItemSelectListener(list2, 2, loginDialogFragment));
                  alertDialog$Builder2.setNegativeButton(loginDialogFragment.getString(android.R.string.cancel), new DialogDismissListener(2));
                  alertDialog$Builder2.show();
                  return;
              // Same picker for the register screen, matched against `getCountryCode()`, with item
              // and cancel listeners numbered 3.
              case 9:
                  RegisterFragment registerFragment = (RegisterFragment) first;
                  registerFragment.getClass();
                  List list3 = (List) second;
                  int registerIndex = 0;
                  Iterator registerIterator = list3.iterator();
                  while (true) {
                      if (registerIterator.hasNext()) {
                          if (((ReceiverOption) registerIterator.next()).value.equals(registerFragment.getCountryCode())) {
                              checkedIndex = registerIndex;
                              break;
                          } else {
                              registerIndex++;
                          }
                      } else {
                          checkedIndex = -1;
                          break;
                      }
                  }
                  Context context6 = registerFragment.requireContext();
                  AlertDialog.Builder alertDialog$Builder3 = new AlertDialog.Builder(context6);
                  alertDialog$Builder3.setTitle(registerFragment.getString(R.string.nationality));
                  Iterable<ReceiverOption> iterable2 = list3;
                  ArrayList arrayList3 = new ArrayList(m_2.R(iterable2, 10));
                  for (ReceiverOption receiverOption4 : iterable2) {
                      arrayList3.add(receiverOption4.value);
                  }
                  alertDialog$Builder3.setSingleChoiceItems((CharSequence[]) arrayList3.toArray(new String[0]), checkedIndex >= 0 ? checkedIndex : 0, new DialogItemSelectListener(list3, 3, registerFragment));
                  alertDialog$Builder3.setNegativeButton(registerFragment.getString(android.R.string.cancel), new DialogDismissListener(3));
                  alertDialog$Builder3.show();
                  return;
              // Same picker for the forgotten-password screen. As in branch 8, the search does not
              // set -1, so a missing code keeps index 0.
              case 10:
                  ForgetPasswordEmailFragment forgetPasswordEmailFragment = (ForgetPasswordEmailFragment) first;
                  forgetPasswordEmailFragment.getClass();
                  List<ReceiverOption> list4 = (List) second;
                  int forgetIndex = 0;
                  for (ReceiverOption receiverOption5 : list4) {
                      if (receiverOption5.value.equals(forgetPasswordEmailFragment.getSelectedCountryCode())) {
                          checkedIndex = forgetIndex;
                          break;
                      } else {
                          forgetIndex++;
                      }
                  }
                  Context context7 = forgetPasswordEmailFragment.requireContext();
                  AlertDialog.Builder alertDialog$Builder4 = new AlertDialog.Builder(context7);
                  alertDialog$Builder4.setTitle(forgetPasswordEmailFragment.getString(R.string.nationality));
                  ArrayList arrayList4 = new ArrayList(m_2.R(list4, 10));
                  for (ReceiverOption receiverOption6 : list4) {
                      arrayList4.add(receiverOption6.value);
                  }
                  alertDialog$Builder4.setSingleChoiceItems((CharSequence[]) arrayList4.toArray(new String[0]), checkedIndex >= 0 ? checkedIndex : 0, new DialogItemSelectListener(list4, 4, forgetPasswordEmailFragment));
                  alertDialog$Builder4.setNegativeButton(forgetPasswordEmailFragment.getString(android.R.string.cancel), new DialogDismissListener(4));
                  alertDialog$Builder4.show();
                  return;
              // Tag click on a product page. The tag title is put into the `tags_label` format
              // string for the list's display title and is also passed on by itself before
              // navigating.
              case 11:
                  String template = ((ProductDetailFragment) first).getString(R.string.tags_label);
                  Intrinsics.checkNotNullExpressionValue(template, "getString(...)");
                  // `Arrays.copyOf` with length 1 just produces the one-element varargs array for
                  // `String.format`. The remaining arguments (`null`, `false`, `22`) are passed as
                  // they stand.
                  ProductListFragmentArgs productListFragmentArgs = new ProductListFragmentArgs(String.format(template, Arrays.copyOf(new Object[]{((ProductDetailResponse.Tag) second).getTitle()}, 1)), null, ((ProductDetailResponse.Tag) second).getTitle(), false, 22);
                  NavigationManager.INSTANCE.toProductList(productListFragmentArgs);
                  return;
              // Same picker for editing account info. It matches the mobile region code rather
              // than a country code and uses listener number 5.
              case 12:
                  EditMyAccountInfoFragment editMyAccountInfoFragment = (EditMyAccountInfoFragment) first;
                  editMyAccountInfoFragment.getClass();
                  List list5 = (List) second;
                  int editIndex = 0;
                  Iterator editIterator = list5.iterator();
                  while (true) {
                      if (editIterator.hasNext()) {
                          if (((ReceiverOption) editIterator.next()).value.equals(editMyAccountInfoFragment.getSelectedMobileRegionCode())) {
                              checkedIndex = editIndex;
                              break;
                          } else {
                              editIndex++;
                          }
                      } else {
                          checkedIndex = -1;
                          break;
                      }
                  }
                  Context context8 = editMyAccountInfoFragment.requireContext();
                  AlertDialog.Builder alertDialog$Builder5 = new AlertDialog.Builder(context8);
                  alertDialog$Builder5.setTitle(editMyAccountInfoFragment.getString(R.string.nationality));
                  Iterable<ReceiverOption> iterable3 = list5;
                  ArrayList arrayList5 = new ArrayList(m_2.R(iterable3, 10));
                  for (ReceiverOption receiverOption7 : iterable3) {
                      arrayList5.add(receiverOption7.value);
                  }
                  alertDialog$Builder5.setSingleChoiceItems((CharSequence[]) arrayList5.toArray(new String[0]), checkedIndex >= 0 ? checkedIndex : 0, new DialogItemSelectListener(list5, 5, editMyAccountInfoFragment));
                  alertDialog$Builder5.setNegativeButton(editMyAccountInfoFragment.getString(android.R.string.cancel), new DialogDismissListener(5));
                  alertDialog$Builder5.show();
                  return;
              // Every kind above 12, and any negative kind, lands here. It passes the item at the
              // holder's current adapter position, and does nothing when no `clickListener` is set.
              default:
                  // `first` must be a `ClickableItemHolder` and `second` one of its view holders.
                  // The position is read at click time, so it reflects moves made after the row
                  // was bound.
                  Function1 function1 = ((ClickableItemHolder) first).getClickListener();
                  int position = ((ClickableItemHolder.ViewHolder) second).getAdapterPosition();
                  if (function1 != null && position != RecyclerView.NO_POSITION) {
                      function1.invoke(((List) ((ClickableItemHolder) first).getItems()).get(position));
                      return;
                  }
                  return;
          }
      }
  }
