/*
 * Routes LiveData updates to one of twelve branches chosen by kind, each casting target and value
 * to the types it expects. Kind 0 updates a cart badge, kind 3 checks a sorting option and kind 6
 * fills an OTP field. The other kinds take a Resources value, sometimes toggle a progress
 * indicator from its status, and hand it to BaseDialogFragment or BaseFragment handleResponse
 * together with that screen's response field and callbacks. A kind paired with the wrong target or
 * value type throws ClassCastException at the cast.
 */
package app.ui.bindings

import android.widget.EditText
import androidx.lifecycle.Observer
import cn.refactor.library.SmoothCheckBox
import com.mivara.data.api.Resources
import com.mivara.data.api.Status
import com.mivara.data.model.enumeration.FailureDialogType
import com.mivara.data.model.enumeration.LoadingType
import com.mivara.data.model.enumeration.ProductSorting
import com.mivara.data.viewmodel.FavouriteProductsViewModel
import com.mivara.data.viewmodel.LoginViewModel
import com.mivara.data.viewmodel.member.AccountDeletionModel
import com.mivara.data.viewmodel.member.ResetPasswordViewModel
import com.mivara.data.viewmodel.news.NewsListViewModel
import com.mivara.data.viewmodel.product.CategoriesViewModel
import com.mivara.data.viewmodel.product.VariantViewModel
import com.mivara.data.viewmodel.profile.MemberCouponIndexViewModel
import com.mivara.helper.extension.toGone
import com.mivara.helper.extension.toVisible
import com.mivara.ui.custom.AppToolbar
import com.mivara.ui.dialog.login.LoginDialogFragment
import com.mivara.ui.dialog.product.CakeAccessoriesDialogFragment
import com.mivara.ui.dialog.product.ValbeFenDialogFragment
import com.mivara.ui.fragment.FavouriteListFragment
import com.mivara.ui.fragment.news.NewsListFragment
import com.mivara.ui.fragment.password.ForgetPasswordMobileFragment
import com.mivara.ui.fragment.product.SearchProductFragment
import com.mivara.ui.fragment.profile.account.AccountDeletionMessageFragment
import com.mivara.ui.fragment.profile.account.ChangePasswordFragment
import com.mivara.ui.fragment.profile.coupon.MemberCouponIndexFragment
import ui.login.LoginResultCallback
import app.ui.action.ActionTask
import app.ui.base.BaseDialogFragment
import app.ui.base.BaseFragment
import melvemex.AccountDeletionMessageDialogAction
import melvemex.ChangePasswordAction
import forgetpassword.ActionDispatcher
import app.ui.membercoupon.MemberCouponIndexProvider
import app.model.params.CakeAccessoriesCategoryFragment
import app.model.params.ResponseAction
import app.product.ui.ProductSortingDialogFragment

/**
 * kind is fixed at construction and picks the branch for every update; any value outside 0 to 10,
 * negatives included, falls to the MemberCouponIndexFragment branch.
 */
class ObserverDispatcher(val kind: Int, val target: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> (target as AppToolbar).run {
                // value as Int throws on a null update, so kind 0 expects a non-null count.
                val number =
                    value as Int

                number.apply {
                    // Counts of 0 or below hide the badge; 1 to 99 show the number, and 100 or
                    // more show 99+.
                    if (this > 0) {
                        binding.tvCartCount.text =
                            if (this <= 99) this.toString() else "99+"
                        binding.tvCartCount.toVisible()
                    } else {
                        binding.tvCartCount.toGone()
                    }
                }
            }
            1 -> (target as LoginDialogFragment).run {
                // The bare cast smart-casts value to Resources<*> for the rest of the block and
                // throws if the update is anything else.
                value as Resources<*>
                // Only LOADING shows the progress bar; every other status hides it.
                if (value.status == Status.LOADING) {
                    binding.progressBar.toVisible()
                } else {
                    binding.progressBar.toGone()
                }
                val loginVm = loginViewModel

                // Besides the resource and the view model's loginResponse, this passes a
                // LoginResultCallback, a single-button failure dialog type and an ActionTask built
                // with 10.
                BaseDialogFragment.handleResponse(
                    this,
                    value,
                    null,
                    loginVm.loginResponse,
                    LoginResultCallback(
                        this,
                        1
                    ),
                    FailureDialogType.SingleButtonDialog(),
                    ActionTask(
                        value, 10,
                        this
                    ),
                    10
                )
            }
            2 -> (target as ValbeFenDialogFragment).run {
                value as Resources<*>
                // Depends on the declaration order of Status: only the constant with ordinal 0
                // shows the progress bar, unlike kind 1, which names LOADING.
                when (value.status.ordinal) {
                    0 -> binding.progressBar.toVisible()
                    else -> binding.progressBar.toGone()
                }

                val variantViewModel =
                    variantViewModel

                // Only this call passes LoadingType.Silent as the third argument; the other
                // handleResponse calls here pass null.
                BaseDialogFragment.handleResponse(
                    this,
                    value,
                    LoadingType.Silent,
                    variantViewModel.variantResponse,
                    null,
                    null,
                    ActionTask(
                        value, 11,
                        this
                    ),
                    56
                )
            }
            3 -> (target as ProductSortingDialogFragment).run {
                val productSorting =
                    value as ProductSorting?

                for (view in sortingViews) {
                    // Tags are compared with equals, so a null sorting matches views whose tag is
                    // null; views that do not match are not unchecked here.
                    if (view.tag == productSorting) {
                        val checkBox = view.binding.checkBox as SmoothCheckBox
                        // setChecked runs only for an unchecked box, so repeated updates with the
                        // same sorting leave it alone.
                        if (!checkBox.isChecked)
                            checkBox.setChecked(
                                true,
                                true
                            )
                    }
                }
            }
            4 -> (target as FavouriteListFragment).run {
                value as Resources<*>
                val favouriteProductsViewModel =
                    viewModel

                BaseFragment.handleResponse(
                    this,
                    value,
                    null,
                    favouriteProductsViewModel.favouriteProductsResponse,
                    null,
                    null,
                    ActionTask(
                        value, 12,
                        this
                    ),
                    58
                )
            }
            5 -> (target as NewsListFragment).run {
                value as Resources<*>
                val newsListViewModel =
                    viewModel

                BaseFragment.handleResponse(
                    this,
                    value,
                    null,
                    newsListViewModel.newsListResponse,
                    null,
                    null,
                    ActionTask(
                        value, 25,
                        this
                    ),
                    58
                )
            }
            6 -> (target as ForgetPasswordMobileFragment).run {
                // value as String? lets a null update through to setText.
                binding.otpView.setText(value as String?)
            }
            7 -> (target as CakeAccessoriesCategoryFragment).run {
                value as Resources<*>
                val parent = parentFragment
                // Loading is shown on the parent only for a CakeAccessoriesDialogFragment whose
                // args have tabPosition 0; any other parent gets no loading toggle.
                if (parent is CakeAccessoriesDialogFragment)
                    parent.args.run {
                        if (tabPosition == 0) {
                            if (value.status == Status.LOADING) {
                                parent.showLoading()
                            } else {
                                parent.hideLoading()
                            }
                        }
                    }
                // getAccessoriesViewModel() may return null, in which case null is passed as the
                // response field; an ActionDispatcher built with 2 takes the place of ActionTask.
                BaseFragment.handleResponse(
                    this,
                    value,
                    null,
                    getAccessoriesViewModel()?.accessoryCategoriesResponse,
                    null,
                    null,
                    ActionDispatcher(2, this),
                    58
                )
            }
            8 -> (target as SearchProductFragment).run {
                value as Resources<*>
                val categoriesViewModel =
                    viewModel

                // Uses a ResponseAction built from this fragment, the resource and 2 in place of
                // an ActionTask.
                BaseFragment.handleResponse(
                    this,
                    value,
                    null,
                    categoriesViewModel.categoriesResponse,
                    null,
                    null,
                    ResponseAction(this, value, 2),
                    58
                )
            }
            9 -> (target as AccountDeletionMessageFragment).run {
                value as Resources<*>
                val accountDeletionModel =
                    viewModel

                // Kinds 9 and 10 pass 42 as the last argument, where kinds 4, 5, 7, 8 and the
                // default pass 58; the fifth argument is ThemeChangeObserver(15), whose branch
                // only casts its input to BaseErrorResponse? and returns Unit.
                BaseFragment.handleResponse(
                    this,
                    value,
                    null,
                    accountDeletionModel.accountDeletionResponse,
                    ThemeChangeObserver(
                        15
                    ),
                    null,
                    AccountDeletionMessageDialogAction(
                        this,
                        1
                    ),
                    42
                )
            }
            10 -> (target as ChangePasswordFragment).run {
                value as Resources<*>
                val resetPasswordViewModel = viewModel

                // The fifth argument is an ActionLambda built with 18 and this fragment, and the
                // action is a ChangePasswordAction built with 1.
                BaseFragment.handleResponse(
                    this,
                    value,
                    null,
                    resetPasswordViewModel.response,
                    ActionLambda(
                        18, this
                    ),
                    null,
                    ChangePasswordAction(this, 1),
                    42
                )
            }
            else -> (target as MemberCouponIndexFragment).run {
                value as Resources<*>
                val couponViewModel =
                    couponViewModel

                // Uses the fragment's couponViewModel.couponsResponse and a
                // MemberCouponIndexProvider built with 1.
                BaseFragment.handleResponse(
                    this,
                    value,
                    null,
                    couponViewModel.couponsResponse,
                    null,
                    null,
                    MemberCouponIndexProvider(this, 1),
                    58
                )
            }
        }
    }
}
