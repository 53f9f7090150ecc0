/*
 * Runs one small action chosen by an integer code, so a single Function0 class can stand in for
 * many different callbacks. Each branch casts the untyped target to the one type that code expects
 * and calls into it; a target of any other type makes the cast throw ClassCastException. The
 * return value depends on the branch: some yield data (an angle, a descriptor, a drawable, a list
 * of strings), and others yield Unit or whatever the called method returns. The file-level
 * suppressions and opt-in allow access to internal types such as SerialDescriptorImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_SUPER_CLASS")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.ui.action2

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import android.content.Context
import cn.refactor.library.SmoothCheckBox
import com.mivara.R
import com.mivara.data.api.APIWrapperManager
import com.mivara.data.model.enumeration.ConfirmBtnState
import com.mivara.data.model.enumeration.fa.FirebaseEvent
import com.mivara.helper.AppRuntime
import com.mivara.helper.CalendarDayViewDecorator
import com.mivara.helper.DeepLinkManager
import com.mivara.helper.extension.logFAEvent
import com.mivara.helper.extension.showCancelConfirmDialog
import com.mivara.ui.custom.ArcProgressView
import com.mivara.ui.custom.CheckBoxTextView
import com.mivara.ui.custom.CircleProgressView
import com.mivara.ui.dialog.APIErrorDialogFragment
import com.mivara.ui.dialog.SingleButtonDialogFragment
import com.mivara.ui.dialog.checkout.MemberAddPickUpDialogFragment
import com.mivara.ui.dialog.product.CakeAccessoriesDialogFragment
import com.mivara.ui.dialog.product.ValbeFenDialogFragment
import com.mivara.ui.fragment.WebViewFragment
import com.mivara.ui.fragment.checkout.PaymentWebViewFragment
import com.mivara.ui.fragment.inbox.InboxDetailFragment
import com.mivara.ui.fragment.locator.StoreLocatorIndexFragment
import com.mivara.ui.fragment.login.RegisterSuccessFragment
import com.mivara.ui.fragment.luckydraw.LuckyDrawIntroFragment
import com.mivara.ui.fragment.news.NewsDetailFragment
import com.google.android.gms.maps.model.Marker
import app.inbox.callbacks.NavigationAction
import app.checkout.CheckOutUiAction
import app.ui.StoreLocatorListFragment
import app.ui.bindings.ProgressAnimation
import app.ui.dialog.FlipCardResultAction
import app.ui.dialog.MemberCardDialog
import app.ui.dialog.NoNetworkDialog
import app.ui.dialog.ProfileDialogClickAction
import app.ui.dialog.WebViewDialogFragment
import app.ui.base.FragmentCallback
import app.tasks.DispatchRunnable
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.SerialDescriptorImpl

/**
 * Runs one of several small actions on [target], chosen by [kind].
 */
class ActionLambda(
    val kind: Int,
    val target: Any) : Function0<Any?> {

    /**
     * Kind and target are read again on every call and nothing is cached, so invoking the same
     * instance twice on a checkbox toggles it back to its first state.
     */
    override fun invoke(): Any? = when (kind) {
        // Flips the state: a checked box becomes unchecked and an unchecked one becomes checked.
        0 -> (target as SmoothCheckBox).run { setChecked(!isChecked()) }
        // Only reads the current angle. Here the view must be an ArcProgressView; code 3 expects a
        // CircleProgressView instead.
        1 -> (target as ProgressAnimation).view.let { (it as ArcProgressView).currentAngle }
        // Unlike code 0, this passes true as a second argument to setChecked.
        2 -> (target as CheckBoxTextView).binding.run { (checkBox as SmoothCheckBox).run { setChecked(!isChecked(), true) } }
        3 -> (target as ProgressAnimation).view.let { (it as CircleProgressView).currentAngle }
        // Codes 4, 5, 6, 9 and 10 end in Unit, so the callback's own return value is dropped;
        // codes 9 and 10 behave identically.
        4 -> { (target as FragmentCallback).invoke(); Unit }
        5 -> { (target as ProfileDialogClickAction).invoke(); Unit }
        6 -> { (target as CheckOutUiAction).invoke(); Unit }
        7 -> (target as APIErrorDialogFragment).dismiss()
        8 -> (target as WebViewDialogFragment).dismiss()
        9 -> { (target as FlipCardResultAction).invoke(); Unit }
        10 -> { (target as FlipCardResultAction).invoke(); Unit }
        11 -> (target as NoNetworkDialog).run {
            // The dialog is dismissed before the callback runs. Nothing runs when dialogState is
            // null.
            dismiss()
            // Without its own action the callback falls back to retrying all API calls
            dialogState?.let { (it.callback ?: { APIWrapperManager.retryAll() })() }
            Unit
        }
        12 -> (target as MemberCardDialog).run {
            // The close event is logged before the dialog is dismissed.
            logFAEvent(FirebaseEvent.MyAccInfoMemberCardClose)
            dismiss()
        }
        13 -> (target as SingleButtonDialogFragment).run {
            // The callback is optional; the dialog is dismissed whether or not one is set.
            dialogCallback?.onAction()
            dismiss()
        }
        14 -> (target as MemberAddPickUpDialogFragment).run {
            // Only the Enable state sends a request; any other state does nothing. The request
            // argument is null when checkOutViewModel or its dataModel is null.
            if (confirmBtnState == ConfirmBtnState.Enable) cartPickUpViewModel.startCartPickUpRequest(checkOutViewModel?.dataModel?.createCartPickUpRequest(), true)
        }
        15 -> (target as CakeAccessoriesDialogFragment).run {
            // In edit mode, the cart item id and the current accessory list are passed on.
            // Otherwise, an add-to-cart event is logged with the product alias and the selected
            // accessory list is passed on. Both paths dismiss the dialog afterwards.
            if (args.editMode) tabPagerAdapter?.onDigitalBlessingSelected(accessoriesVM.getCartItemId(), accessoriesVM.getSelectedDigitalBlessing(), accessoriesVM.getSelectedGreetingPlate(), accessoriesVM.cartAccessoryList) else {
                logFAEvent(FirebaseEvent.SelectAccessoriesAddToCart(productDetailVM.getProductAlias()))
                tabPagerAdapter?.onGreetingPlatesSelected(accessoriesVM.getSelectedDigitalBlessing(), accessoriesVM.getSelectedGreetingPlate(), accessoriesVM.getSelectedAccessoryList())
            }
            dismiss()
        }
        16 -> (target as ValbeFenDialogFragment).run {
            val designId = args.editmode
            val ui = optionAdapter
            // In edit mode the dialog closes before the design is handed on. Otherwise it stays
            // open, logs ValbeFenNext and passes the design to onAccessoriesLoaded.
            if (designId) {
                dismiss()
                listener.onAccessoryCategorySelected(ui.data, args.cartItemId)
            } else {
                logFAEvent(FirebaseEvent.ValbeFenNext)
                listener.onAccessoriesLoaded(ui.data)
            }
            Unit
        }
        17 -> { (target as WebViewFragment).toolbarListener?.invoke(); Unit }
        // Appends a fixed suffix to the argument URL, so "base" becomes "base/processed/cancel".
        18 -> (target as PaymentWebViewFragment).run { binding.appWebView.loadUrl2("${args.url}/processed/cancel"); Unit }
        // Acts only when the message has a detail_url, which is passed both directly and wrapped
        // in a NavigationAction with 0.
        19 -> (target as InboxDetailFragment).run { inboxMessage?.detail_url?.also { DeepLinkManager.redirectToDeepLinkFromUrl(it, NavigationAction(it, 0)) }; Unit }
        // Returns the two purpose strings in the order q1, q2 rather than performing an action.
        20 -> (target as StoreLocatorIndexFragment).run { listOf(getString(R.string.ststore_locator_purpose_q1), getString(R.string.ststore_locator_purpose_q2)) }
        21 -> { (target as StoreLocatorListFragment).refreshStoreList(); Unit }
        22 -> (target as Marker).showInfoWindow()
        23 -> (target as NavController).navigate(R.id.login_fragment)
        24 -> { (target as RegisterSuccessFragment).findNavController().popBackStack(); Unit }
        25 -> (target as PolymorphicSerializer<*>).run {
            descriptor
        }
        26 -> (target as LuckyDrawIntroFragment).run {
            // When logged in, the back stack is popped if the current destination is
            // nav_lucky_draw; otherwise the app navigates to login_graph. When not logged in, a
            // confirm dialog with an empty action is shown.
            if (AppRuntime.getIsLogin()) if (findNavController().currentDestination?.id == R.id.nav_lucky_draw) findNavController().popBackStack() else findNavController().navigate(R.id.login_graph) else showCancelConfirmDialog(getString(R.string.setting_logout_confirm_message)) {}
            Unit
        }
        // The target must be a Context, and the created drawable is returned.
        27 -> CalendarDayViewDecorator.createDecoratorDrawable(target as Context)
        28 -> (target as NewsDetailFragment).run {
            // Runs only while the fragment is added and resumed and scrollPosition is not -1.
            // Posting defers the runnable until the scroll view has a later turn on its message
            // queue.
            if (isAdded && isResumed && scrollPosition != -1) binding.scrollView.post(DispatchRunnable(17, this))
        }
        else -> (target as SerialDescriptorImpl).hashCode()
    }
}
