/*
 * Serves as one function object for several MainActivity observers, picking its behaviour from the
 * integer tag given at construction. Tag 0 handles the result of patching the device's push
 * registration. Tag 1 handles the device registration result. Tag 2 handles accepting transferred
 * vouchers, and tag 3 handles loading the customer record. Every numbered branch casts the emitted
 * value to the Resources type it expects; most of them pass it to the activity's
 * handleResponseDefaults with a tag-specific reAuthFunction. Any other tag treats the value as a
 * login-source string and refreshes inbox count, the visible fragment's data, theme and profile. A
 * tag handed to the wrong observer makes its cast fail.
 */
package app.main

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mivara.R
import com.mivara.data.api.Resources
import com.mivara.data.api.Status
import com.mivara.data.api.response.BaseResponse
import com.mivara.data.api.response.GetCustomerResponse
import com.mivara.data.api.response.RegisterDeviceResponse
import com.mivara.data.model.enumeration.FailureDialogType
import com.mivara.data.model.enumeration.LoginSrc
import com.mivara.data.viewmodel.InboxCountViewModel
import com.mivara.data.viewmodel.TransferVoucherViewModel
import com.mivara.data.viewmodel.home.HomeBannerViewModel
import com.mivara.data.viewmodel.home.RecommendedProductsViewModel
import com.mivara.data.viewmodel.news.NewsListViewModel
import com.mivara.data.viewmodel.product.CategoriesViewModel
import com.mivara.helper.AppPreferences
import com.mivara.helper.extension.log
import com.mivara.ui.activity.MainActivity
import com.mivara.ui.fragment.home.HomeFragment
import com.mivara.ui.fragment.product.ProductIndexFragment

/**
 * Implements (Any?) -> Unit, so the same class can be passed to any observer that takes such a
 * function; the tag alone decides the branch.
 */
class MainActivityCallback(
    private val activity: MainActivity,
    private val tag: Int
) : (Any?) -> Unit {
    override fun invoke(argument: Any?) {
        when (tag) {
            0 -> {
                // Only the Resources class is checked at runtime; its type argument is unchecked,
                // so a wrong payload type would only fail when a value is read.
                val resource = argument as Resources<Any>
                activity.apply {
                    handleResponseDefaults(
                        resources = resource,
                        observable = pushViewModel.patchRegisterDeviceResponse,
                        reAuthFunction = {
                            if (resource.status == Status.FAILURE) menuAdapter.refreshPushItem()
                        }
                    )
                    // This refresh runs on FAILURE whether or not handleResponseDefaults ever
                    // calls the reAuthFunction above.
                    if (resource.status == Status.FAILURE) menuAdapter.refreshPushItem()
                }
            }

            1 -> {
                val resource = argument as Resources<RegisterDeviceResponse>
                activity.apply {
                    if (resource.status == Status.SUCCESS) {
                        // Each step in the chain is nullable; a missing response, data or
                        // push_allowed compares unequal to true, so push is stored as off.
                        AppPreferences.pushIsOn = resource.response?.data?.push_allowed == true
                        // Redraws the push entry so the drawer toggle matches the preference just
                        // stored.
                        menuAdapter.refreshPushItem()
                    }
                }
            }

            2 -> {
                val resource = argument as Resources<BaseResponse<Any>>
                activity.apply {
                    // transferVoucherViewModel's value is cast to TransferVoucherViewModel to
                    // reach its response observable. The failure dialog's single button and the
                    // reAuthFunction both call logout.
                    handleResponseDefaults(
                        observable = transferVoucherViewModel.let { it.value as TransferVoucherViewModel }.acceptTransferVouchersResponse,
                        backAction = FailureDialogType.SingleButtonDialog(
                            2131165361,
                            onClick = { logout() }),
                        reAuthFunction = { logout() },
                        resources = resource
                    )
                }
            }

            3 -> {
                // The response itself is nullable; a SUCCESS with no response, or with null or
                // empty data, writes no preferences.
                val resource = argument as Resources<GetCustomerResponse?>
                activity.apply {
                    handleResponseDefaults(
                        observable = createCustomerViewModel.customerResponse,
                        resources = resource,
                        reAuthFunction = {
                            when (resource.status) {
                                // FAILURE and ERROR take the same path; either one calls logout.
                                Status.FAILURE -> logout()
                                Status.ERROR -> logout()
                                Status.SUCCESS -> {
                                    // Only the first customer record is used; any further records
                                    // in data are ignored.
                                    resource.response?.let { res ->
                                        res.data?.firstOrNull()?.also { detail ->
                                            detail.custName.also {
                                                AppPreferences.custName = it
                                            }
                                            detail.custNo.also {
                                                AppPreferences.custNo = it
                                                // The customer number also becomes the Crashlytics
                                                // user id, so crash reports from here on carry it.
                                                FirebaseCrashlytics.getInstance().setUserId(it)
                                            }
                                            detail.kmbStatus.also {
                                                AppPreferences.kmbStatus = it
                                            }
                                            detail.noOfVoucher.also {
                                                AppPreferences.noOfVoucher = it
                                            }
                                            detail.expiryDate.also {
                                                AppPreferences.expiryDate = it
                                            }
                                            detail.customerEmail.also {
                                                AppPreferences.customerEmail = it
                                            }
                                            detail.customerPhone.also {
                                                AppPreferences.customerPhone = it
                                            }
                                            detail.qrCode.also {
                                                AppPreferences.qrCode = it
                                            }
                                        }
                                    }
                                }

                                // LOADING writes nothing.
                                Status.LOADING -> {
                                }
                            }
                        }
                    )
                }
            }

            else -> {
                /* IsLoginObserver */
                val src = argument as String?
                activity.apply {
                    log("observeLoginComplete : $src")
                    // The inbox count is refreshed for every emission, including a null source,
                    // before any source checks.
                    inboxCountViewModel.let { it.value as InboxCountViewModel }
                        .startGetInboxCount()

                    // Only a login started from the shopping cart builds a NavDestinationListener
                    // around the product-list global action and passes it to navController.b.
                    // Nothing happens if navControllerLiveData or its value is null.
                    if (src == LoginSrc.ShoppingCart.value) {
                        navControllerLiveData?.value?.let { navController ->
                            navController.b(
                                NavDestinationListener(
                                    R.id.action_global_productLisFragment,
                                    activity,
                                    2131230815
                                )
                            )
                        }
                    }

                    // A null source stops here, so the fragment reloads and the refreshes below
                    // run only when a source string was emitted.
                    src?.also {
                        // Only ProductIndexFragment and HomeFragment reload their own data; any
                        // other current fragment, or none, goes straight to the shared refreshes.
                        when (currentFragment) {
                            is ProductIndexFragment -> {
                                (currentFragment as ProductIndexFragment).apply {
                                    // The list is emptied first, so it shows no entries until the
                                    // new categories request returns.
                                    productIndexViewModel.clearDataList()
                                    categoriesViewModel.let { it.value as CategoriesViewModel }
                                        .startGetCategories()
                                }
                            }

                            is HomeFragment -> {
                                (currentFragment as HomeFragment).recommendedProductsViewModel
                                    .let { it.value as RecommendedProductsViewModel }
                                    .startRecommendedProductRequest()
                                (currentFragment as HomeFragment).apply {
                                    // Banner auto-scroll is turned off before the banner request
                                    // is restarted; it is not turned back on in this branch.
                                    homeBinding.imageHolder.autoScroll = false
                                    homeBannerViewModel.let { it.value as HomeBannerViewModel }
                                        .startHomeBannerRequest()
                                }
                                (currentFragment as HomeFragment).newsListViewModel
                                    .let { it.value as NewsListViewModel }
                                    .starHomeNewsListRequest()
                            }
                        }
                        // These run for any non-null source, whichever fragment is shown: the news
                        // tab is flagged for refresh, theme and profile are requested again, and
                        // handleDynamicLinks runs last.
                        mainViewModel.updateRefreshNewsTab(true)
                        mainViewModel.startThemeRequest()
                        showProfileViewModel.startShowProfileRequest()
                        handleDynamicLinks()
                    }
                }
            }
        }
    }
}
