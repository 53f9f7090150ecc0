/*
 * Hosts the app's main screen: a drawer, a bottom navigation bar whose tabs each hold their own
 * navigation graph, and the header and logo. onCreate wires many view-model observers that link
 * requests in chains, for example profile to inbox count, device registration to device-to-account
 * linking, and login to pending transfer links. It then starts the first requests: popups, cart
 * for guests, inbox count for members, theme and push registration. Popup flags survive recreation
 * through the saved-instance bundle. The drawer adapter and analytics instance are set late in
 * onCreate and are only used by callbacks that run after onCreate returns.
 */
package com.mivara.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseActivity
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.mivara.data.api.APITag
import com.mivara.data.api.Resources
import com.mivara.data.api.response.ShowProfileResponse
import com.mivara.data.model.enumeration.DrawerType
import com.mivara.data.model.enumeration.GooglePayResult
import com.mivara.data.model.enumeration.Language
import com.mivara.data.model.enumeration.LoginSrc
import com.mivara.data.model.enumeration.MemberShipPopUpType
import com.mivara.data.model.enumeration.ShowProfileDestination
import com.mivara.data.model.enumeration.SingleButtonStyle
import com.mivara.data.viewmodel.FavouriteProductsViewModel
import com.mivara.data.viewmodel.FavouriteViewModel
import com.mivara.data.viewmodel.InboxCountViewModel
import com.mivara.data.viewmodel.MainActivityViewModel
import com.mivara.data.viewmodel.MenuViewModel
import com.mivara.data.viewmodel.PopupsViewModel
import com.mivara.data.viewmodel.PushViewModel
import com.mivara.data.viewmodel.TransferEStampViewModel
import com.mivara.data.viewmodel.TransferMemberCouponViewModel
import com.mivara.data.viewmodel.TransferVoucherViewModel
import com.mivara.data.viewmodel.cart.ShoppingCartViewModel
import com.mivara.data.viewmodel.checkout.GooglePayViewModel
import com.mivara.data.viewmodel.profile.ShowProfileViewModel
import com.mivara.helper.AppPreferences
import com.mivara.helper.AppRuntime
import com.mivara.helper.DeepLinkManager
import com.mivara.helper.LangPreferences
import com.mivara.helper.NavigationManager
import com.mivara.helper.NotificationHelper
import com.mivara.helper.extension.isSameDay
import com.mivara.helper.extension.log
import com.mivara.helper.extension.logEmptyOrNullMemberToken
import com.mivara.helper.extension.setOnDebouncedClickListener
import com.mivara.helper.extension.showWithTag
import com.mivara.ui.dialog.FullScreenPopupsDialogFragment
import com.mivara.ui.dialog.MembershipUpgradeDialog
import com.mivara.ui.dialog.ProfileDialogFragment
import com.mivara.ui.dialog.SingleButtonDialogFragment
import com.mivara.ui.fragment.home.HomeFragment
import com.mivara.ui.fragment.inbox.InboxIndexFragment
import com.mivara.ui.fragment.locator.StoreLocatorIndexFragment
import com.mivara.ui.fragment.news.NewsIndexFragment
import com.mivara.ui.fragment.product.ProductCategoryFragment
import com.mivara.ui.fragment.product.ProductIndexFragment
import app.ui.binding.MainActivityBinding
import app.drawer.MenuAdapter
import app.main.DrawerMenuHandler
import app.main.MainActivityWrapper
import app.main.MainActivityRef
import app.main.MainResponseHandler
import com.mivara.data.model.CustomerTokenEvent
import app.ui.dialog.DialogCallback
import kotlin.LazyThreadSafetyMode

class MainActivity : BaseActivity() {

    val mainViewModel: MainActivityViewModel by viewModels()
    /**
     * Public so other code can change it; the full-screen popup dialog's listener sets it back to
     * false in onAttachFragment.
     */
    var isPopupVisible: Boolean = false
    /**
     * True once the popup request has started in this activity instance. It is saved in
     * onSaveInstanceState, so a rotation does not send the request again.
     */
    private var isPopupRequestMade: Boolean = false
    var hasPopupBeenShown: Boolean = false
    val shoppingCartViewModel: ShoppingCartViewModel by viewModels()
    private val favouriteProductsViewModel: FavouriteProductsViewModel by viewModels()
    val menuViewModel: MenuViewModel by viewModels()
    private val popupsViewModel: PopupsViewModel by viewModels()
    val favouriteViewModel: FavouriteViewModel by viewModels()
    private val transferMemberCouponViewModel: TransferMemberCouponViewModel by viewModels()
    private val transferEStampViewModel: TransferEStampViewModel by viewModels()
    private val transferVoucherViewModel: TransferVoucherViewModel by viewModels()
    val pushViewModel: PushViewModel by viewModels()
    val showProfileViewModel: ShowProfileViewModel by viewModels()
    private val inboxCountViewModel: InboxCountViewModel by viewModels()
    private val googlePayViewModel: GooglePayViewModel by viewModels()
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private var networkCallback: ConnectivityManager.NetworkCallback? = null
    lateinit var menuAdapter: MenuAdapter
    /**
     * Lazy with no locking, so it must only be read on the main thread. The first read here is
     * setContentView, which inflates the layout.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        MainActivityBinding.inflate(layoutInflater)
    }
    /**
     * Null until setupNavHost runs. onRestoreInstanceState replaces it with a new object.
     */
    var navControllerLiveData: MutableLiveData<NavController>? = null
    val currentFragment: Fragment?
        get() {
            // Maps the selected tab's graph id to a container tag and finds that container in the
            // activity's fragment manager. Its child manager's primary navigation fragment is the
            // screen shown in the tab. The result is null if there is no controller or container
            // yet.
            val tag =
                NavigationManager.getFragmentTagFromGraphId(navControllerLiveData?.value?.graph?.id)
            return supportFragmentManager.findFragmentByTag(tag)?.childFragmentManager?.primaryNavigationFragment
        }

    companion object {
        const val DEFAULT_INT = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both flags are read back before any observer or request below uses them; a fresh launch
        // leaves them false.
        savedInstanceState?.let {
            isPopupRequestMade = it.getBoolean("isPopupRequestMade", false)
        }
        savedInstanceState?.let {
            hasPopupBeenShown = it.getBoolean("hasPopupBeenShown", false)
        }

        setContentView(binding.root)

        with(NotificationHelper) {
            if (shouldShowRequestPermission(this@MainActivity)) {
                requestNotificationPermission(this@MainActivity)
            }
        }

        setupNavHost()

        // Block touches while a request is loading
        loadingViewModel.observeLoading().observe(this) { isLoading ->
            if (isLoading == true) {
                // The same flag is passed as value and mask, which sets just that bit. A null or
                // false value clears it, so touches return once loading ends.
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                )
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            }
        }

        // Each emission replaces the whole list, so a full refresh is needed rather than
        // item-level notifications.
        menuViewModel.observeMenu().observe(this) { menuList ->
            menuAdapter.items.clear()
            menuAdapter.items.addAll(menuList)
            menuAdapter.notifyDataSetChanged()
        }

        mainViewModel.observeBottomNavView().observe(this@MainActivity) { isVisible ->
            binding?.bottomNavView?.visibility = if (isVisible == true) View.VISIBLE else View.GONE
        }

        // The value is each screen's isLeftDrawerEnabled (BaseFragment.onResume): it unlocks the
        // drawer or locks it closed, and opening stays with the menu icon.
        mainViewModel.observeLeftDrawer().observe(this@MainActivity) { isEnabled ->
            binding?.drawerLayout?.setDrawerLockMode(
                if (isEnabled == true) DrawerLayout.LOCK_MODE_UNLOCKED else DrawerLayout.LOCK_MODE_LOCKED_CLOSED
            )
        }

        popupsViewModel.popupsResponse.observable.observe(this@MainActivity) {
            // hasPopupBeenShown limits this to one full-screen popup per activity instance,
            // including after recreation. The dialog's listener resets isPopupVisible. The handler
            // also stores the open time that keeps the request to once a day.
            MainResponseHandler(it, this@MainActivity, 3).invoke()
        }

        // Fires on both login and logout. On logout the header name is not cleared, because
        // updateHeaderMemberName only writes when logged in.
        AppRuntime.observeIsLogin().observe(this) {
            updateHeaderMemberName()
            menuViewModel.getMenuData()
        }

        // A successful logout clears the member and asks for a guest token; its response then
        // relaunches the activity with its current intent (MainResponseHandler, kind 1).
        menuViewModel.logoutResponse.observable.observe(this@MainActivity) {
            if (it.response != null) {
                logout()
                // logout() runs first so the member state is cleared before the new customer token
                // request goes out.
                createCustomerViewModel.startCustomerTokenRequest(CustomerTokenEvent.Logout)
            }
        }

        // The profile request runs only when a login source is set and the user is actually logged
        // in. A null source, which handleProfileSuccess sets after use, does nothing.
        mainViewModel.observeLoginSrc().observe(this@MainActivity) { loginSrc ->
            if (loginSrc != null && AppRuntime.getIsLogin()) {
                showProfileViewModel.startShowProfileRequest()
                // A transfer link a guest opened before logging in is accepted now.
                handleDynamicLinks()
            }
        }

        favouriteViewModel.createFavouriteResponse.observable.observe(this@MainActivity) {
            if (it.response != null) {
                // Adjusts the stored count by one rather than reloading the list. For example, a
                // stored 4 becomes 5 after a successful create.
                updateFavouriteCount(AppPreferences.favouriteCount + 1)
            }
        }

        favouriteViewModel.deleteFavouriteResponse.observable.observe(this@MainActivity) {
            if (it.response != null) {
                updateFavouriteCount(AppPreferences.favouriteCount - 1)
            }
        }

        // MainResponseHandler runs only on a successful answer. The header is refreshed even when
        // the request failed.
        createCustomerViewModel.customerResponse.observable.observe(this) {
            if (it.response != null) MainResponseHandler(it, this, 1).invoke()
            updateHeaderMemberName()
        }

        //  Shopping Cart -   [START]
        shoppingCartViewModel.showCartResponse.observable.observe(this@MainActivity) {
            // The answer's items give the count, as the cart page's own update does.
            it.response?.data?.let { data -> mainViewModel.updateShoppingCart(data.items?.size ?: 0) }
        }

        //  Shopping Cart -   [END]

        favouriteProductsViewModel.favouriteProductsResponse.observable.observe(this@MainActivity) {
            // A full favourites list replaces the stored count with its exact size.
            it.response?.data?.let { list -> updateFavouriteCount(list.size) }
        }

        transferMemberCouponViewModel.acceptTransferMemberCouponResponse.observable.observe(
            this@MainActivity
        ) {
            // After an accepted coupon or e-stamp transfer, the profile is reloaded, which in turn
            // refreshes the header and inbox count.
            if (it.response != null) {
                showProfileViewModel.startShowProfileRequest()
            }
        }

        transferEStampViewModel.acceptTransferEStampResponse.observable.observe(
            this@MainActivity
        ) {
            if (it.response != null) {
                showProfileViewModel.startShowProfileRequest()
            }
        }

        transferVoucherViewModel.acceptTransferVouchersResponse.observable.observe(
            this@MainActivity
        ) {
            if (it.response != null) {
                // Unlike the coupon and e-stamp links, the voucher link is cleared only after the
                // server accepts it. A failed accept keeps it, and handleDynamicLinks can try
                // again.
                AppPreferences.dynamicLinkAcceptTransferVoucher = null
                showProfileViewModel.startShowProfileRequest()
            }
        }

        showProfileViewModel.profileResponse.observable.observe(this) {
            if (it.response != null) {
                handleProfileSuccess(it)
                // The inbox is counted by the member id, which a login learns from the profile.
                inboxCountViewModel.startGetInboxCount()
            }
        }

        inboxCountViewModel.inboxCountResponse.observable.observe(this) {
            // Passes the response even when it is null, so failures are forwarded too.
            AppRuntime.updateInboxCount(it.response)
        }

        // Both a fresh registration and a patched one store the server's push state, and both lead
        // to linking the device, but only for a logged-in member.
        pushViewModel.registerDeviceResponse.observable.observe(this) {
            if (it.response != null) MainResponseHandler(it, this, 0).invoke()
            if (it.response != null && AppRuntime.getIsLogin()) {
                pushViewModel.startConnectDeviceToAccountRequest()
            }
        }

        pushViewModel.patchRegisterDeviceResponse.observable.observe(this) {
            if (it.response != null) MainResponseHandler(it, this, 0).invoke()
            if (it.response != null && AppRuntime.getIsLogin()) {
                pushViewModel.startConnectDeviceToAccountRequest()
            }
        }

        pushViewModel.connectDeviceToAccountResponse.observable.observe(this) {
            if (it.response != null) {
                // The flag marks a device that still needs linking to the member. It is cleared
                // only after a successful link, so the check near the end of onCreate retries on
                // the next launch.
                AppPreferences.memberMapDeviceToAccount = false
            }
        }

        // The logo is chosen from the app language once, at creation. It is applied only after a
        // successful theme response.
        val logoRes = if (LangPreferences.appLanguage == Language.HK) 2131165352 else 2131165351
        mainViewModel.themeResponse.observable.observe(this) {
            if (it.response != null) {
                binding?.ivLogo?.setImageResource(logoRes)
            }
        }

        navControllerLiveData?.observe(this) {
            // Screens (inbox, store locator, my account) wait for the selected tab's controller here.
            mainViewModel.updateNavController(it)
            binding?.drawerLayout?.closeDrawer(GravityCompat.START)
        }

        // A failed token fetch stores nothing and skips device registration.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                AppPreferences.fcmToken = task.result
                pushViewModel.startRegisterDeviceRequest()
            }
        }

        AppPreferences.fakeReload

        AppPreferences.fakeReload = false

        DeepLinkManager.initTimeMachine()

        DeepLinkManager.redirectToDeepLinkPage()

        binding?.drawerLayout?.let { drawerLayout ->
            drawerLayout.setScrimColor(0)
            drawerLayout.drawerElevation = 0.0f
            // Push the main content along with the drawer
            drawerLayout.addDrawerListener(object : DrawerLayout.SimpleDrawerListener() {
                override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                    // Child 0 is the main content, and it moves by the drawer's visible width. For
                    // example, a 300 px drawer at slideOffset 0.5 shifts the content 150 px.
                    binding.drawerLayout.getChildAt(0).translationX = drawerView.width * slideOffset
                }
            })
        }

        // Must stay above updateFavouriteCount further down, which touches menuAdapter. The
        // observers registered earlier also use it, but LiveData only delivers once the activity
        // is started, which is after onCreate has returned and this field is set.
        // DrawerMenuHandler runs the tapped entry, login included, and then closes the drawer.
        menuAdapter = MenuAdapter(DrawerMenuHandler(this))

        updateHeaderMemberName()

        binding?.let {
            with(it.hHeader.rvMenu as RecyclerView) {
                adapter = menuAdapter
                layoutManager = LinearLayoutManager(context)
            }
        }

        (binding?.hHeader?.rvMenu as RecyclerView?)?.setOnClickListener {
            // do nothing
        }

        menuViewModel.getMenuData()

        binding?.let {
            it.ivCloseDrawer.setOnDebouncedClickListener {
                binding.drawerLayout.closeDrawer(GravityCompat.START)
            }
        }

        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder().build(),
            object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    log("[MainActivity-Network] Network available")
                }

                override fun onLost(network: Network) {
                    log("[MainActivity-Network] Network lost")
                }
            }.also { networkCallback = it }
        )

        // Requests popups only if the last popup was not opened today and this instance has not
        // asked yet. After a rotation the restored flag is true, so no second request goes out.
        if (!AppPreferences.popUpLastOpenTime.isSameDay() && !isPopupRequestMade) {
            isPopupRequestMade = true
            popupsViewModel.startPopupsRequest()
        }

        // Pushes the stored counts into the drawer and view model, so badges show before any
        // server answer.
        updateFavouriteCount(AppPreferences.favouriteCount)

        mainViewModel.updateShoppingCart(AppPreferences.cartCount)

        if (AppRuntime.getIsLogin()) {
            inboxCountViewModel.startGetInboxCount()
        }

        if (!AppRuntime.getIsLogin()) {
            // Only guests fetch the cart here. Logged-in members start from the stored cartCount
            // set just above.
            shoppingCartViewModel.startShowCartRequest()
        }

        handleDynamicLinks()

        // Handle App Migration
        intent?.let { intent ->
            if (intent.getBooleanExtra("BUNDLE_KEY_APP_MIGRATED", false)) {
                // The extra is removed so the same intent, which restartActivity reuses, does not
                // trigger this again.
                intent.removeExtra("BUNDLE_KEY_APP_MIGRATED")
                if (AppRuntime.getIsLogin()) {
                    showProfileViewModel.startShowProfileRequest()
                }
            }
        }

        // Handle Show Login
        intent?.let { intent ->
            if (intent.getBooleanExtra("BUNDLE_KEY_SHOW_LOGIN", false)) {
                // Removed for the same reason: a restart with this intent must not open login a
                // second time.
                intent.removeExtra("BUNDLE_KEY_SHOW_LOGIN")
                NavigationManager.toLogin(LoginSrc.Any)
            }
        }
        // Handle Connect Device
        if (AppRuntime.getIsLogin() && AppPreferences.memberMapDeviceToAccount) {
            pushViewModel.startConnectDeviceToAccountRequest()
        }

        mainViewModel.startThemeRequest()

        mainViewModel.initShowTimeMachineTokenBanner()

        // Set last, but handleProfileSuccess, which reads it, only runs from an observer that
        // cannot fire before onCreate returns.
        firebaseAnalytics = Firebase.analytics
        firebaseAnalytics.logEvent(
            "main_activity", bundleOf(
                "type" to "init"
            )
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The permission request started in onCreate gets its answer here, and the answer is
        // passed to NotificationHelper.
        NotificationHelper.handlePermissionResult(
            requestCode, permissions, grantResults, this
        )
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Builds the tab hosts again after the framework restores fragment state, replacing the
        // LiveData created in onCreate.
        setupNavHost()
    }

    override fun onDestroy() {
        // onCreate registers one callback for each instance, and this unregisters it so the system
        // service no longer holds this activity.
        networkCallback?.let {
            (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                .unregisterNetworkCallback(it)
        }
        networkCallback = null
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("isPopupRequestMade", isPopupRequestMade)
        // These two flags are read back at the top of onCreate.
        outState.putBoolean("hasPopupBeenShown", hasPopupBeenShown)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 0: Cancelled, -1: Success, 1: Error
        when (requestCode) {
            // Only this request code is handled. Any other result code is ignored, as is any other
            // request code.
            2000 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // If the result intent is null, Success carries null payment data.
                        val paymentData: PaymentData? =
                            data?.let { intent ->
                                PaymentData.getFromIntent(intent)
                            }
                        googlePayViewModel.updateGooglePayResult(GooglePayResult.Success(
                            paymentData))
                    }

                    Activity.RESULT_CANCELED -> {
                        googlePayViewModel.updateGooglePayResult(GooglePayResult.Cancel)
                    }

                    AutoResolveHelper.RESULT_ERROR -> {
                        // The status may be null, and then Error carries a null code.
                        val status = AutoResolveHelper.getStatusFromIntent(data)
                        googlePayViewModel.updateGooglePayResult(GooglePayResult.Error(
                            status?.statusCode))
                    }
                }
            }
        }

    }

    /**
     *  Handle child fragment callback.
     */

    override fun onAttachFragment(fragment: Fragment) {
        // Fields set on a fragment object are lost when it is recreated, so they are wired each
        // time it attaches, including after a rotation.
        when (fragment) {
            is FullScreenPopupsDialogFragment -> {
                fragment.listener = {
                    isPopupVisible = false
                }
                fragment.mainActivityRef = MainActivityRef(this)
            }

            is ProfileDialogFragment -> {
                fragment.helper = MainActivityWrapper(this)
            }
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Navigates up in the selected tab's controller. It returns false when there is no
        // controller yet.
        return navControllerLiveData?.value?.navigateUp() ?: false
    }

    /**
     * Shows at most one membership dialog for each popup value. The stored member data is written
     * with popUpHasShown = true before the dialog opens. Missing member data or membership does
     * nothing, and so does a popup value that matches neither type.
     */
    fun showMembershipPopup() {
        val membership = AppPreferences.memberData?.membership ?: return
        val info = membership.popup

        // For Upgrade, the dialog gets the type and popup content. For Extend, a blue
        // single-button dialog gets the content as its message.
        if (info == MemberShipPopUpType.Upgrade.value) {
            if (!membership.popUpHasShown) {
                AppPreferences.memberData =
                    AppPreferences.memberData?.copy(membership = membership.copy(popUpHasShown = true))
                MembershipUpgradeDialog().apply {
                    arguments = bundleOf(
                        "type" to MemberShipPopUpType.Upgrade,
                        "popupContent" to AppPreferences.memberData?.membership?.popupContent
                    )
                }.showWithTag(supportFragmentManager)
            }
        } else if (info == MemberShipPopUpType.Extend.value && !membership.popUpHasShown) {
            AppPreferences.memberData =
                AppPreferences.memberData?.copy(membership = membership.copy(popUpHasShown = true))

            SingleButtonDialogFragment().apply {
                arguments = bundleOf(
                    "message" to membership.popupContent,
                    "buttonText" to getString(2131820799),
                    "icon" to 2131165295,
                    "buttonStyle" to SingleButtonStyle.Blue
                )
            }.showWithTag(supportFragmentManager)
        }
    }

    /**
     * Each of the three pending links from preferences is checked on its own. A logged-in user's
     * link is sent to the server. A guest sees a dialog that leads to login. The link is kept, so
     * the loginSrc observer can call this again once login is done.
     */
    private fun handleDynamicLinks() {
        val dynamicLinkCouponBarCode = AppPreferences.dynamicLinkCouponBarCode
        if (dynamicLinkCouponBarCode != null) {
            if (AppRuntime.getIsLogin()) {
                transferMemberCouponViewModel.startAcceptTransferMemberCouponRequest(dynamicLinkCouponBarCode)
                // The coupon code and e-stamp number are cleared as soon as the request starts, so
                // a failed accept is not retried.
                AppPreferences.dynamicLinkCouponBarCode = null
            } else {
                showSingleButtonDialog(2131165361, getString(2131820762), getString(2131820799)) {
                    NavigationManager.toLogin(LoginSrc.Any)
                }
            }
        } else {
            log("[MainActivity-DynamicLink] No dynamicLinkCouponBarCode found")
        }

        val dynamicLinkEStampNumber = AppPreferences.dynamicLinkEStampNumber
        if (dynamicLinkEStampNumber != null) {
            if (AppRuntime.getIsLogin()) {
                transferEStampViewModel.startAcceptTransferEStampRequest(dynamicLinkEStampNumber)
                AppPreferences.dynamicLinkEStampNumber = null
            } else {
                showSingleButtonDialog(2131165362, getString(2131821211), getString(2131820799)) {
                    NavigationManager.toLogin(LoginSrc.Any)
                }
            }
        } else {
            log("[MainActivity-DynamicLink] No dynamicLinkEStampNumber found")
        }

        val dynamicLinkAcceptTransferVoucher = AppPreferences.dynamicLinkAcceptTransferVoucher
        if (dynamicLinkAcceptTransferVoucher != null) {
            if (AppRuntime.getIsLogin()) {
                transferVoucherViewModel.startAcceptTransferVouchers(
                    dynamicLinkAcceptTransferVoucher.batchId,
                    dynamicLinkAcceptTransferVoucher.encryptedPassCode
                )
            } else {
                showSingleButtonDialog(2131165361, getString(2131821233), getString(2131820799)) {
                    NavigationManager.toLogin(LoginSrc.Any)
                }
            }
        } else {
            log("[MainActivity-DynamicLink] No dynamicLinkAcceptTransferVoucher found")
        }
    }

    private fun setupNavHost() {
        // Each pair links a tab's navigation graph to the tag of the container fragment that hosts
        // it. The result stays null if the binding is null.
        navControllerLiveData = binding?.let {
            NavigationManager.initNavHostFragment(
                it.bottomNavView,
                listOf(
                    2131623936 to "nav_home_container",
                    2131623938 to "nav_news_container",
                    2131623939 to "nav_product_container",
                    2131623940 to "nav_profile_container",
                    2131623941 to "nav_store_locator_container",
                    2131623937 to "nav_inbox_container"
                ),
                2131231484,
                supportFragmentManager,
                2131231485
            )
        }
    }

    /**
     * Stores the member data and token, refreshes the header and links the device to the account.
     * It then handles login-source routing, an optional profile dialog and the membership popup,
     * and finally sets the analytics user id. A null memberId passes null to setUserId.
     */
    fun handleProfileSuccess(it: Resources<ShowProfileResponse>) {
        logEmptyOrNullMemberToken(it.response?.data?.token, APITag.ShowProfileInMain.tag)
        AppPreferences.memberData = it.response?.data
        AppPreferences.memberToken = it.response?.data?.token
        updateHeaderMemberName()
        pushViewModel.startConnectDeviceToAccountRequest()

        // The LiveData holds raw source values, so it is compared with each enum's value. After
        // use it is set back to null, so the next profile load does not route again.
        val loginSrc = mainViewModel.observeLoginSrc().value
        if (loginSrc == LoginSrc.Inbox.value || loginSrc == LoginSrc.LeftDrawer.value
            || loginSrc == LoginSrc.Profile.value
        ) {
            // The listener is added to the controller of the tab selected right now. Whenever that
            // controller reaches the one destination checked below, it navigates onward to the
            // other destination.
            navControllerLiveData?.value?.addOnDestinationChangedListener { controller, destination, _ ->
                if (destination.id == 2131231154) {
                    controller.navigate(2131230797)
                }
            }
            mainViewModel.updateLoginCompleteSrc(null)
        }

        // The destination is reset before the dialog opens, so only one profile load shows it.
        if (showProfileViewModel.getShowProfileDestination() == ShowProfileDestination.ProfileDialog) {
            showProfileViewModel.changeShowProfileDestination(null)
            ProfileDialogFragment().showWithTag(supportFragmentManager)
            showMembershipPopup()
        }

        val fragment = currentFragment
        val membershipPopupFragments = arrayListOf(
            NewsIndexFragment::class,
            ProductIndexFragment::class,
            ProductCategoryFragment::class,
            StoreLocatorIndexFragment::class,
            InboxIndexFragment::class,
            HomeFragment::class
        )
        // The screen class must match exactly, so subclasses of these fragments do not qualify. If
        // the profile dialog branch already showed the popup, this second call shows nothing,
        // because popUpHasShown was already written back.
        if (fragment != null && membershipPopupFragments.contains(fragment::class)) {
            showMembershipPopup()
        }

        firebaseAnalytics.setUserId(it.response?.data?.memberId)
    }

    /**
     * Brings the home tab back to its start, as after a finished registration.
     */
    fun navigateToHome() {
        NavigationManager.toHome()
    }

    fun restartActivity() {
        // The flag is set so the new instance's onCreate can see it, and that onCreate resets it
        // to false. finish() runs before the same intent is started again, so the saved-instance
        // flags are not carried over.
        AppPreferences.fakeReload = true
        AppRuntime.announcements = ""
        val intent = intent
        finish()
        startActivity(intent)
    }

    private fun showSingleButtonDialog(
        icon: Int,
        message: String?,
        buttonText: String?,
        onButtonClick: () -> Unit
    ) {
        // A null button text becomes an empty string, but a null message is passed as it is. The
        // button runs the given action through the dialog callback.
        val fragment = SingleButtonDialogFragment()
        fragment.arguments = bundleOf(
            "message" to message,
            "buttonText" to (buttonText ?: ""),
            "icon" to icon,
            "buttonStyle" to SingleButtonStyle.Gray
        )
        fragment.dialogCallback = DialogCallback { onButtonClick() }
        fragment.showWithTag(supportFragmentManager)
    }

    fun updateFavouriteCount(count: Int) {
        // Only the favourites rows are redrawn. The count is also stored, so the next launch shows
        // it straight away.
        menuAdapter.favouriteCount = count
        menuAdapter.items.forEachIndexed { index, menuModel ->
            if (menuModel.data == DrawerType.Favourite) {
                menuAdapter.notifyItemChanged(index)
            }
        }
        AppPreferences.favouriteCount = count
    }

    fun updateHeaderMemberName() {
        // Writes the name only when logged in and member data exists; otherwise the old text
        // stays. The format string gets first name, then last name.
        if (AppRuntime.getIsLogin()) {
            val memberData = AppPreferences.memberData
            if (memberData != null) {
                (binding?.hHeader?.tvName as TextView?)?.text =
                    getString(2131820919).format(memberData.firstName, memberData.lastName)
            }
        }
    }
}
