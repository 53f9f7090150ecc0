/*
 * Wraps many unrelated callbacks in one function object: the integer kind, fixed at construction,
 * picks a branch; target is the object captured then; input is the value passed on each call. Most
 * branches cast target to a fragment, view or helper and input to an observed value such as a
 * Resources result, an error response, a Location or a Boolean, then update the UI, navigate, or
 * pass the value to BaseFragment.handleResponse. The casts are unchecked, so a target or input
 * that does not match its kind throws ClassCastException. Kind 8 has no branch and goes to the
 * else branch with the floating button.
 */
package app.ui.bindings

import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.valbefen.ValbeFenOptionProvider
import app.model.params.PremiumCakeFragmentArgs
import app.model.params.ProductCategoryFragmentArgs
import app.model.params.ResponseAction
import app.myorder.MyOrderListCallback
import app.navigation.dispatch.NavigationAction
import app.ui.StoreLocatorMapFragment
import app.ui.action.ActionTask
import app.ui.base.BaseFragment
import app.ui.voucher.VoucherIndexCallback
import com.google.gson.Gson
import com.mivara.data.api.Resources
import com.mivara.data.api.error.CommonErrorModel
import com.mivara.data.api.response.BaseErrorResponse
import com.mivara.data.api.response.CategoriesResponse
import com.mivara.data.api.response.StoreListResponse
import com.mivara.data.model.enumeration.SingleButtonStyle
import com.mivara.data.model.enumeration.fa.FirebaseEvent
import com.mivara.data.viewmodel.LoadingViewModel
import com.mivara.helper.DeepLinkManager
import com.mivara.helper.NavigationManager
import com.mivara.helper.SMSLiveData
import com.mivara.helper.delegate.FragmentViewBindingDelegate
import com.mivara.helper.extension.log
import com.mivara.helper.extension.logFAEvent
import com.mivara.helper.extension.showWithTag
import com.mivara.helper.extension.toGone
import com.mivara.helper.extension.toVisible
import com.mivara.ui.activity.MainActivity
import com.mivara.ui.custom.AppWebView
import com.mivara.ui.custom.FloatingButtonView
import com.mivara.ui.dialog.SingleButtonDialogFragment
import com.mivara.ui.dialog.product.ValbeFenDialogFragment
import com.mivara.ui.fragment.AboutAppFragment
import com.mivara.ui.fragment.login.RegisterFragment
import com.mivara.ui.fragment.luckydraw.LuckyDrawHistoryFragment
import com.mivara.ui.fragment.password.ForgetPasswordMobileFragment
import com.mivara.ui.fragment.product.ProductDetailFragment
import com.mivara.ui.fragment.product.ProductIndexFragment
import com.mivara.ui.fragment.product.ProductListFragment
import com.mivara.ui.fragment.profile.account.ChangePasswordFragment
import com.mivara.ui.fragment.profile.myorder.MyOrderListFragment
import com.mivara.ui.fragment.profile.voucher.VoucherIndexFragment
import com.mivara.ui.fragment.recommend.RecommendFriendFragment
import java.io.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor

/** Runs one of several small lambda bodies, chosen by [kind], on the captured [target] and the given input. */
class ActionLambda(val kind: Int, val target: Any?) : (Any?) -> Any? {
    /**
     * Branches written with return (1, 7, 10, 11, 12, 13, 17, 18, 23) give their own value; every
     * other branch falls through to the final return Unit.
     */
    override fun invoke(input: Any?): Any? {
        when (kind) {
            // ViewModelProvider scopes the LoadingViewModel to the activity, so the web view gets
            // the same instance as any other code asking that activity for it.
            0 -> (target as AppWebView).viewModel = ViewModelProvider(input as MainActivity)[LoadingViewModel::class.java]
            // The input is ignored; the result is whatever the captured no-argument function
            // returns.
            1 -> return (target as Function0<*>).invoke()
            2 -> {
                // The dialog's message is the captured string, which may be null; the button text
                // and icon come from resource ids.
                val activity = input as MainActivity
                val fragment = SingleButtonDialogFragment()
                val buttonText = activity.getString(2131820799)
                val style = SingleButtonStyle.Gray
                val bundle = Bundle()
                bundle.putString("message", target as String?)
                bundle.putString("buttonText", buttonText)
                bundle.putInt("icon", 2131165632)
                // Stores the style as a Parcelable or a Serializable, whichever SingleButtonStyle
                // implements; if it implements neither, the bundle gets no buttonStyle key.
                if (Parcelable::class.java.isAssignableFrom(SingleButtonStyle::class.java)) {
                    bundle.putParcelable("buttonStyle", style as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(SingleButtonStyle::class.java)) {
                    bundle.putSerializable("buttonStyle", style)
                }
                // The arguments are attached before the fragment is shown, so it can read them
                // when it is created.
                fragment.arguments = bundle
                fragment.showWithTag(activity.supportFragmentManager)
            }
            3 -> (target as ValbeFenDialogFragment).updateButtonState(input as ValbeFenOptionProvider)
            // Passes the Resources result to the shared handler together with the fragment's
            // debugSignalResponse and a NavigationAction callback.
            4 -> BaseFragment.handleResponse((target as AboutAppFragment), (input as Resources<*>), null, (target as AboutAppFragment).viewModel.debugSignalResponse, null, null, NavigationAction(5), 58)
            5 -> {
                // A non-null location selects the store whose map marker is nearest, reading the
                // store data from the marker's tag; if no marker is found, nothing changes. A null
                // location restarts location updates instead.
                val location = input as Location?
                if (location != null) {
                    (target as StoreLocatorMapFragment).mapViewModel.getNearestMarker(location)?.let {
                        (target as StoreLocatorMapFragment).viewModel.updateSelectedStore(it.tag as StoreListResponse.Data)
                    }
                } else {
                    (target as StoreLocatorMapFragment).refreshLocationUpdates()
                }
            }
            // A null target makes this a no-op.
            6 -> (target as Function0<Unit>?)?.invoke()
            // The errors field is written back to JSON and parsed as CommonErrorModel, which turns
            // the server's errors into typed per-field lists. A null response or null errors
            // becomes JSON null, which parses to null, so the block is skipped and the branch
            // returns null. Each field shows only the first message in its list and gets null when
            // the list is null.
            7 -> return Gson().fromJson(Gson().toJson((input as BaseErrorResponse?)?.errors), CommonErrorModel::class.java)?.run {
                (target as RegisterFragment).binding.tvGenderError.setText(gender?.first())
                (target as RegisterFragment).binding.inputLastName.setError(lastName?.first(), true)
                (target as RegisterFragment).binding.inputFirstName.setError(firstName?.first(), true)
                // The day and month errors are joined on one line break: "Bad day" plus "Bad
                // month" gives "Bad day\nBad month". A month error alone gives just "Bad month",
                // and if both are absent the value stays null.
                var selectDayMonth = (birthDay?.first() as String?)
                if (!selectDayMonth.isNullOrEmpty()) {
                    selectDayMonth += '\n'
                }
                if (!birthMonth.isNullOrEmpty()) {
                    selectDayMonth = selectDayMonth.orEmpty() + birthMonth.first()
                }
                (target as RegisterFragment).binding.inputBirthday.setError(selectDayMonth, true)
                val phoneNumberError = (mobile?.first() as String?)
                // The mobile error goes to a separate text view, not to the input itself; when it
                // is shown, focus is moved onto the mobile input.
                if (phoneNumberError == null) {
                    (target as RegisterFragment).binding.tvMobileError.toGone()
                } else {
                    (target as RegisterFragment).binding.tvMobileError.toVisible()
                    (target as RegisterFragment).binding.tvMobileError.text = phoneNumberError
                    (target as RegisterFragment).binding.inputMobile.clearFocus()
                    (target as RegisterFragment).binding.inputMobile.requestFocus()
                }
                (target as RegisterFragment).binding.inputEmail.setError(email?.first(), true)
                (target as RegisterFragment).binding.inputOctopus.setError(octopus?.first(), true)
                (target as RegisterFragment).binding.inputPassword.setError(password?.first(), true)
                (target as RegisterFragment).binding.inputPasswordConfirmation.setError(passwordConfirmation?.first(), true)
                (target as RegisterFragment).binding.inputReferralCode.setError(regCode?.first(), true)
                // Ending the block with Unit makes a parsed model return Unit, which sets it apart
                // from the null returned when parsing gives nothing.
                Unit
            }
            // Sends the draw history result through the shared handler, with an ActionTask built
            // from the same input and fragment as the callback.
            9 -> (target as LuckyDrawHistoryFragment).let { luckyDrawHistoryFragment ->
                BaseFragment.handleResponse(luckyDrawHistoryFragment, (input as Resources<*>), null, (target as LuckyDrawHistoryFragment).viewModel.drawHistoryResponse, null, null, ActionTask(input, 19, (target as LuckyDrawHistoryFragment)), 58)
            }
            // Passes the Void result to the SMS live data's success handler and returns its value.
            10 -> return (target as SMSLiveData).onSmsListenerSuccess(input as Void?)
            // Returns the binding delegate's result for the given lifecycle owner.
            11 -> return (target as FragmentViewBindingDelegate<*>).observeViewLifecycleOwner(input as LifecycleOwner)
            // The input index must be a valid element index.
            12 -> return (target as SerialDescriptor).getElementName(input as Int) + ": " + (target as SerialDescriptor).getElementDescriptor(input).serialName
            // Works like kind 7, but only the two new-password inputs get errors, and they are set
            // with false as the second argument.
            13 -> return Gson().fromJson(Gson().toJson((input as BaseErrorResponse?)?.errors), CommonErrorModel::class.java)?.run {
                (target as ForgetPasswordMobileFragment).binding.inputNewPassword.setError(newPassword?.first(), false)
                (target as ForgetPasswordMobileFragment).binding.inputNewPasswordConfirmation.setError(newPasswordConfirmation?.first(), false)
                Unit
            }
            // A positive input gives a white toolbar with the product name centred, or an empty
            // title if there is no name, and resets the status bar colour. Zero or a negative
            // input restores the default look through setupToolbarAppearance.
            14 -> (target as ProductDetailFragment).let { productDetailFragment ->
                if ((input as Int) > 0) {
                    (target as ProductDetailFragment).binding.viewToolBar.setCenterTitle((target as ProductDetailFragment).viewModel.getProductName() ?: "")
                    (target as ProductDetailFragment).binding.viewToolBar.binding.tvCenterTitle.toVisible()
                    (target as ProductDetailFragment).binding.viewToolBar.binding.toolbarContainer.setBackgroundColor(Color.WHITE)
                    (target as ProductDetailFragment).resetStatusBarColor()
                } else {
                    (target as ProductDetailFragment).setupToolbarAppearance()
                }
            }
            // For a themed category with no grid image URL, this opens the premium cake screen
            // with the title, theme alias and animation URLs. For a themed category with that URL,
            // it redirects to the URL, treating a null open-in-app flag as false, and only if the
            // fragment still has a context. A hasTheme of false or null logs an analytics event
            // for the alias and opens the category page with an empty third argument.
            15 -> (target as ProductIndexFragment).let { productIndexFragment ->
                when {
                    (input as CategoriesResponse.Data).hasTheme == true -> when {
                        (input as CategoriesResponse.Data).firstGridImageUrl.isNullOrEmpty() -> PremiumCakeFragmentArgs((input as CategoriesResponse.Data).title, (input as CategoriesResponse.Data).themeAlias, (input as CategoriesResponse.Data).entryAnimationUrl, (input as CategoriesResponse.Data).entryAnimationWebpUrl).let {
                            NavigationManager.toPremiumCake(args = it)
                        }
                        else -> (target as ProductIndexFragment).context?.let {
                            DeepLinkManager.bannerRedirection(it, (input as CategoriesResponse.Data).firstGridImageUrl, (input as CategoriesResponse.Data).firstGridOpenInApp ?: false,)
                        }
                    }
                    else -> (input as CategoriesResponse.Data).alias.let {
                        ProductCategoryFragmentArgs((input as CategoriesResponse.Data).title, it, "").run {
                            (target as ProductIndexFragment).logFAEvent(FirebaseEvent.ProductCategoryViewAll(it, ),)
                            NavigationManager.toProductCategory(args = this)
                        }
                    }
                }
            }
            // The input is a Pair whose first value is a Boolean. If the filter count is null or
            // 0, products are requested only when that Boolean is true. If the count is above 0,
            // for example 2, the filters are cleared with an empty list and nothing is requested
            // directly, whatever the Boolean is.
            16 -> {
                (target as ProductListFragment).log("observeSelectedSubCategory" + " called " + ", it : " + input)
                when ((target as ProductListFragment).productListViewModel.observeFilterCount().value) {
                    null -> if ((input as Pair<*, *>).first as Boolean) {
                        (target as ProductListFragment).requestProducts()
                    }
                    else -> if ((target as ProductListFragment).productListViewModel.observeFilterCount().value!! > 0) {
                        (target as ProductListFragment).productListViewModel.updateFiltering(mutableListOf())
                    } else if ((input as Pair<*, *>).first as Boolean) {
                        (target as ProductListFragment).requestProducts()
                    }
                }
            }
            // The input index must be a valid element index.
            17 -> return (target as SerialDescriptor).let { objects ->
                "${objects.getElementName(input as Int)}: " + objects.getElementDescriptor(input as Int).serialName
            }
            // Works like kind 7, mapping the old, new and confirmation password errors onto the
            // three change-password inputs.
            18 -> return Gson().fromJson(Gson().toJson((input as BaseErrorResponse?)?.errors), CommonErrorModel::class.java)?.run {
                (target as ChangePasswordFragment).binding.etCurrentPassword.setError(oldPassword?.first(), false)
                (target as ChangePasswordFragment).binding.etNewPassword.setError(newPassword?.first(), false)
                (target as ChangePasswordFragment).binding.etConfirmPassword.setError(newPasswordConfirmation?.first(), false)
                Unit
            }
            // The fragment's viewModel is nullable, so the response source passed to the handler
            // may be null.
            19 -> BaseFragment.handleResponse((target as MyOrderListFragment), (input as Resources<*>), null, (target as MyOrderListFragment).viewModel?.orderHistoryResponse, null, null, MyOrderListCallback((target as MyOrderListFragment), 1), 58
            )
            // Sends the voucher index result through the shared handler, with a
            // VoucherIndexCallback bound to the same fragment as the callback.
            20 -> (target as VoucherIndexFragment).let { voucherIndexFragment ->
                BaseFragment.handleResponse((target as VoucherIndexFragment), (input as Resources<*>), null, (target as VoucherIndexFragment).indexViewModel.voucherIndexResponse, null, null, VoucherIndexCallback(target as VoucherIndexFragment, 1), 58
                )
            }
            // The ResponseAction callback gets both the fragment and the same Resources input.
            21 -> BaseFragment.handleResponse((target as RecommendFriendFragment), (input as Resources<*>), null, (target as RecommendFriendFragment).viewModel.referralInviterPageResponse, null, null, ResponseAction((target as RecommendFriendFragment), (input as Resources<*>), 12), 58)
            // Registers the captured target as a listener on the input.
            22 -> (input as l5.e_2).addListener(target as p5.g_2)
            // Lets a collection that contains itself print "(this Collection)" for that element
            // instead of recursing. A null input prints as "null", because Kotlin's toString on a
            // nullable value is null-safe.
            23 -> return if (input === (target as AbstractCollection<*>)) "(this Collection)" else input.toString()
            else -> when (input as Boolean?) {
                // Only true shows the floating button; false and null both hide it.
                true -> (target as FloatingButtonView).toVisible()
                else -> (target as FloatingButtonView).toGone()
            }
        }
        // Reached by every branch that does not return its own value.
        return Unit
    }
}
