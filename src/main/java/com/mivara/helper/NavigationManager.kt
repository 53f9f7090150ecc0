/*
 * Keeps one NavHostFragment per bottom navigation tab in a single container, creating each host or
 * reusing one already held by the FragmentManager, and shows only the selected host. The selected
 * host's NavController is published through a LiveData, and the public navigation helpers send
 * deep-link URIs or destination ids to it. initNavHostFragment must run first: it stores the
 * fragment manager and bottom navigation view, fills the graph-id-to-tag map and installs the tab
 * listener. Tab taps log analytics events, switch hosts through one animated transaction, and lead
 * a logged-in user's profile tab to a dialog instead.
 */
package com.mivara.helper

import android.graphics.Color
import android.net.Uri
import android.util.SparseArray
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mivara.R
import com.mivara.data.model.enumeration.LoginSrc
import com.mivara.data.model.enumeration.ShowProfileDestination
import com.mivara.data.model.enumeration.fa.FirebaseEvent
import com.mivara.helper.extension.log
import com.mivara.helper.extension.logFAEvent
import com.mivara.helper.extension.runAsMainActivity
import com.mivara.ui.activity.MainActivity
import app.model.params.ProductListFragmentArgs
import app.model.params.PremiumCakeFragmentArgs
import app.model.params.ProductCategoryFragmentArgs
import app.ui.membercoupon.MemberCouponDetailFragmentArgs
import app.checkout.PaymentCompleteFragmentArgs
import java.net.URLEncoder

object NavigationManager {
    /**
     * Holds the controller of the visible host; until a start graph is matched its value is null,
     * and every `?.navigate` call below then does nothing.
     */
    private val selectedNavController = MutableLiveData<NavController>()
    /**
     * Keyed by the graph id read from each created host, not the resource id passed in. Lookups
     * use menu item ids and R.id.nav_graph_* ids, so those must equal the graphs' own ids for a
     * host to be found.
     */
    private val graphIdToTagMap = SparseArray<String>()

    /**
     * Both are set only by initNavHostFragment; only unCheckAllBottomNavView checks whether they
     * are initialized before use.
     */
    private lateinit var fragmentManager: FragmentManager
    private lateinit var bottomNavigationView: BottomNavigationView

    /**
     * Returns null for a null id or for an id that no host was registered under.
     */
    fun getFragmentTagFromGraphId(graphId: Int?): String? = graphId?.let { graphIdToTagMap[it] }

    /**
     * Registers every graph in order: it builds a stable tag, obtains the host, and maps the
     * host's graph id to that tag. The host whose graph id equals startNavControllerGraphId is
     * selected and shown and the rest are hidden. It is made primary only when it is the first
     * list entry. For example, with [home, inbox] and inbox as start, inbox is shown but not
     * primary. The same LiveData instance is returned on every call.
     */
    fun initNavHostFragment(
        bottomNavigationView: BottomNavigationView,
        navGraphIds: List<Pair<Int, String?>>,
        startNavControllerGraphId: Int,
        fragmentManager: FragmentManager,
        containerId: Int,
    ): MutableLiveData<NavController> {
        this.fragmentManager = fragmentManager
        this.bottomNavigationView = bottomNavigationView
        navGraphIds.forEachIndexed { index, navGraphId ->
            val fragmentTag = getFragmentTag(navGraphId)
            val navHostFragment = obtainNavHostFragment(
                fragmentManager,
                fragmentTag,
                navGraphId.first,
                containerId,
            )

            // Read from the controller rather than from navGraphId.first; the map and the start
            // comparison both use this value.
            val graphId = navHostFragment.navController.graph.id

            // A repeated graph id replaces the earlier tag, so only the last host with that id can
            // be switched to.
            graphIdToTagMap[graphId] = fragmentTag

            // Logs the complete map once, after the last entry has been added.
            if (index == navGraphIds.size - 1) {
                for (i in 0 until graphIdToTagMap.size()) {
                    val graphIdAtPosition: Int = graphIdToTagMap.keyAt(i)
                    val navHostFragmentTag: String = graphIdToTagMap.valueAt(i)

                    log(
                        this@NavigationManager,
                        "NavController Graph id : $graphIdAtPosition ,NavHostFragment tag : $navHostFragmentTag",
                    )
                }
            }

            // If no graph matches the start id, every host stays hidden and selectedNavController
            // keeps its old value.
            if (startNavControllerGraphId == graphId) {
                selectedNavController.value = navHostFragment.navController
                showNavHostFragment(fragmentManager, navHostFragment, isPrimaryNavFragment = index == 0)
            } else {
                hideNavHostFragment(fragmentManager, navHostFragment)
            }
        }
        setOnNavigationItemSelectedListener()
        return selectedNavController
    }

    /**
     * Same input gives the same tag, which lets obtainNavHostFragment find hosts the
     * FragmentManager restored; pair (10, null) gives "NavigationHostFragment_10_null".
     */
    private fun getFragmentTag(navGraphId: Pair<Int, String?>): String =
        "NavigationHostFragment_${navGraphId.first}_${navGraphId.second}"
    private fun showNavHostFragment(
        fragmentManager: FragmentManager,
        navHostFragment: NavHostFragment,
        isPrimaryNavFragment: Boolean,
    ) {
        // commitNow applies the show and primary change before the registration loop moves to the
        // next graph.
        fragmentManager.beginTransaction()
            .apply {
                show(navHostFragment)
                if (isPrimaryNavFragment) {
                    setPrimaryNavigationFragment(navHostFragment)
                }
            }
            .commitNow()
    }

    private fun hideNavHostFragment(
        fragmentManager: FragmentManager,
        navHostFragment: NavHostFragment,
    ) {
        fragmentManager.beginTransaction()
            .apply {
                hide(navHostFragment)
            }
            .commitNow()
    }

    /**
     * Shows the host with this tag and hides every other mapped host in one animated transaction.
     * A missing host is only logged: nothing changes and runOnCommit is not called. commit() is
     * asynchronous, so work that needs the switched host belongs in runOnCommit, which runs after
     * the transaction executes.
     */
    private fun switchNavHostFragment(
        fragmentManager: FragmentManager,
        fragmentTag: String,
        runOnCommit: (() -> Unit)? = null,
    ) {
        val fragment = fragmentManager.findFragmentByTag(fragmentTag) as? NavHostFragment
        if (fragment == null) {
            log(
                this@NavigationManager,
                "NavigationManager: Fragment with tag '$fragmentTag' not found, cannot switch NavHostFragment",
            )
            return
        }

        // Set before the transaction runs, so navigation requested right after this call already
        // reaches the new host's controller.
        selectedNavController.value = fragment.navController

        fragmentManager.beginTransaction().apply {
            // Arguments are enter, exit, popEnter and popExit animations in that order.
            setCustomAnimations(
                R.anim.app_slide_in_right,
                R.anim.app_slide_out_left,
                R.anim.app_slide_in_left,
                R.anim.app_slide_out_right,
            )
            show(fragment)
            setPrimaryNavigationFragment(fragment)

            for (i in 0 until graphIdToTagMap.size()) {
                val graphId: Int = graphIdToTagMap.keyAt(i)
                val tag: String = graphIdToTagMap.valueAt(i)

                if (tag != fragmentTag) {
                    val otherFragment = fragmentManager.findFragmentByTag(tag)
                    if (otherFragment != null) {
                        hide(otherFragment)
                    }
                }
            }
            // Lets the FragmentManager reorder and merge the show and hide operations of this
            // transaction.
            setReorderingAllowed(true)
        }.runOnCommit { runOnCommit?.invoke() }.commit()
    }

    /**
     * Returns the host already registered under the tag, or creates one for the graph resource.
     * The new host is added with commitNow so that initNavHostFragment can read its navController
     * graph right after this returns.
     */
    private fun obtainNavHostFragment(
        fragmentManager: FragmentManager,
        fragmentTag: String,
        navGraphId: Int,
        containerId: Int,
    ): NavHostFragment {
        // If the Nav Host fragment exists, return it
        val existingFragment = fragmentManager.findFragmentByTag(fragmentTag) as NavHostFragment?
        existingFragment?.let { return existingFragment }

        // Otherwise, create it and commit the transaction
        val navHostFragment = NavHostFragment.create(navGraphId)
        fragmentManager.beginTransaction().apply {
            add(containerId, navHostFragment, fragmentTag)
        }.commitNow()
        return navHostFragment
    }

    private fun setOnNavigationItemSelectedListener() {
        // Returning true selects the tapped item and false leaves the selection unchanged.
        // Analytics are logged before any other check, so refused taps are logged too.
        bottomNavigationView.setOnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.nav_graph_inboxUi -> logFAEvent(FirebaseEvent.TabInbox)
                R.id.nav_graph_productUi -> logFAEvent(FirebaseEvent.TabProduct)
                R.id.nav_graph_newsUi -> logFAEvent(FirebaseEvent.TabWhatsNew)
                R.id.nav_store_locator -> logFAEvent(FirebaseEvent.TabStoreLocator)
                R.id.nav_graph_profileUi -> logFAEvent(FirebaseEvent.TabMyAccount)
            }

            // unCheckAllBottomNavView turns checkability off, and an item that is not checkable
            // cannot show as selected.
            item.isCheckable = true

            // Fragment transactions are not allowed once the state is saved
            if (fragmentManager.isStateSaved) {
                // Refuses the tap, so no fragment transaction is attempted.
                false
            } else if (item.itemId == R.id.nav_graph_profileUi && AppRuntime.isLogin) {
                // A member's tab is the profile dialog, which MainActivity shows over the current
                // screen when the requested profile arrives, so the tab itself is not selected.
                bottomNavigationView.context.runAsMainActivity {
                    with((it as MainActivity).showProfileViewModel) {
                        changeShowProfileDestination(ShowProfileDestination.ProfileDialog)
                        startShowProfileRequest()
                    }
                }
                // Returning false leaves the previous tab highlighted under the dialog.
                false
            } else {
                // `!!` throws if the menu item id has no registered host.
                val newlySelectedItemTag = graphIdToTagMap[item.itemId]
                if (item.itemId == R.id.nav_graph_inboxUi) {
                    // Reselecting or switching to the inbox always returns it to its start
                    // destination once the switch has been committed.
                    switchNavHostFragment(fragmentManager, newlySelectedItemTag!!) {
                        // Reset the inbox graph to its start destination
                        val navHostFragment =
                            fragmentManager.findFragmentByTag(newlySelectedItemTag) as? NavHostFragment
                        if (navHostFragment != null) {
                            val navController = navHostFragment.navController
                            val startDestinationId = navController.graph.startDestinationId
                            navController.navigate(
                                startDestinationId,
                                null,
                                NavOptions.Builder()
                                    .setPopUpTo(startDestinationId, true)
                                    .build(),
                            )
                        }
                    }
                } else {
                    // Every tab other than the inbox keeps its own back stack across switches.
                    switchNavHostFragment(fragmentManager, newlySelectedItemTag!!)
                    // A guest logs in on the profile tab; MainActivity then leads its start on to
                    // My account.
                    if (item.itemId == R.id.nav_graph_profileUi) toLogin(LoginSrc.Profile)
                }
                // The tap is accepted and the item is shown as selected.
                true
            }
        }
    }

    /**
     * Scans back stack entries from the bottom and returns true at the first entry whose name
     * matches; an empty back stack gives false.
     */
    private fun FragmentManager.isOnBackStack(backStackName: String): Boolean {
        val backStackEntryCount = backStackEntryCount
        var found = false
        for (entryIndex in 0 until backStackEntryCount) {
            if (getBackStackEntryAt(entryIndex).name == backStackName) {
                found = true
                break
            }
        }
        return found
    }

    /**
     * Pops the back stack of the tab host with this fragment tag back to its start destination,
     * as the inbox tab does on reselection. Nothing happens when no host exists for the tag.
     */
    fun popToStartDestination(fragmentTag: String) {
        val navHostFragment = fragmentManager.findFragmentByTag(fragmentTag) as? NavHostFragment
        if (navHostFragment != null) {
            val navController = navHostFragment.navController
            val startDestinationId = navController.graph.startDestinationId
            // Popping up to the start destination inclusively and navigating to it again leaves a
            // single fresh start entry on that host's back stack.
            navController.navigate(
                startDestinationId,
                null,
                NavOptions.Builder()
                    .setPopUpTo(startDestinationId, true)
                    .build(),
            )
        }
    }

    /**
     * Opens the web view in the selected host. The url goes through URLEncoder form encoding, so
     * "a b&c" becomes "a+b%26c", while the title uses Uri.encode, which writes a space as %20. The
     * two flags are sent as "true" or "false".
     */
    fun toWebView(
        url: String,
        title: String,
        isDisplayWebTitle: Boolean = true,
        openLinkInExternalBrowser: Boolean = true,
    ) {
        log(
            this@NavigationManager,
            "toWebView : $url",
        )
        val encodedUrl = URLEncoder.encode(url, "UTF-8")
        selectedNavController.value?.navigate(
            Uri.parse("nav://webview?url=$encodedUrl&title=${Uri.encode(title)}&isDisplayWebTitle=$isDisplayWebTitle&openLinkInExternalBrowser=$openLinkInExternalBrowser"),
        )
    }

    fun toProductDetail(productAlias: String?) {
        log(
            this@NavigationManager,
            "toProductDetail : $productAlias",
        )
        // The alias is inserted without encoding, and a null alias becomes the text "null".
        val uri = Uri.parse("nav://product/detail?productAlias=$productAlias")
        selectedNavController.value?.navigate(uri)
    }

    fun toNewsDetail(
        newsAlias: String?,
        thumbnail: String? = "",
        newsTitle: String? = "",
    ) {
        // Only the news tab's highlight changes; the detail opens in whichever host is selected.
        checkBottomNavItemViewById(R.id.nav_graph_newsUi)

        // With the defaults the query ends in "thumbnail=&newsTitle="; the values are not encoded.
        val uri = Uri.parse("nav://news/detail?newsAlias=$newsAlias&thumbnail=$thumbnail&newsTitle=$newsTitle")
        selectedNavController.value?.navigate(uri)
    }

    /**
     * Clears checkability on every item so no tab looks selected, and does nothing before
     * initNavHostFragment has run.
     */
    fun unCheckAllBottomNavView() {
        if (::bottomNavigationView.isInitialized) {
            for (i in 0 until bottomNavigationView.menu.size()) {
                val menuItem = bottomNavigationView.menu.getItem(i)
                menuItem.isCheckable = false
            }
        }
    }

    /**
     * Checks only the first item with a matching id; when no item matches, nothing changes.
     */
    fun checkBottomNavItemViewById(id: Int) {
        log(
            this@NavigationManager,
            "NavigationManager ,checkBottomNavItemViewById called , id : $id",
        )
        for (i in 0 until bottomNavigationView.menu.size()) {
            val menuItem = bottomNavigationView.menu.getItem(i)
            if (menuItem.itemId == id) {
                menuItem.apply {
                    isCheckable = true
                    isChecked = true
                }
                break
            }
        }
    }

    fun updateInboxUnreadIndicator(unreadCount: Int) {
        // A positive count shows a red numbered badge on the inbox tab, and zero or a negative
        // count removes it.
        if (unreadCount > 0) {
            bottomNavigationView.getOrCreateBadge(R.id.nav_graph_inboxUi).apply {
                number = unreadCount
                backgroundColor = Color.RED
                horizontalOffset = 15
                verticalOffset = 10
            }
        } else {
            bottomNavigationView.removeBadge(R.id.nav_graph_inboxUi)
        }
    }

    fun toProductCategory(args: ProductCategoryFragmentArgs) {
        with(StringBuilder()) {
            append("nav://product/category?title=${args.title}")
            append("&rootCategoryAlias=${args.rootCategoryAlias}")
            // The sub-category parameter is left out when it is null or empty.
            if (!args.subCategoryAlias.isNullOrEmpty()) {
                append("&subCategoryAlias=${args.subCategoryAlias}")
            }
            selectedNavController.value?.navigate(Uri.parse(toString()))
        }
    }

    /**
     * All five arguments are always written, so null values appear as the text "null".
     */
    fun toProductList(args: ProductListFragmentArgs) {
        with(StringBuilder()) {
            append("nav://product/list?title=${args.title}")
            append("&keywords=${args.keywords}")
            append("&alias=${args.alias}")
            append("&isChildFragment=${args.isChildFragment}")
            append("&showSortingAndFiltering=${args.showSortingAndFiltering}")
            selectedNavController.value?.navigate(Uri.parse(toString()))
        }
    }

    fun toLogin(loginSrc: LoginSrc) {
        selectedNavController.value?.navigate(
            Uri.parse("nav://login?loginSrc=${loginSrc.value}"),
        )
    }

    fun toAboutApp() {
        selectedNavController.value?.navigate(
            Uri.parse("nav://aboutApp"),
        )
    }

    /**
     * Switches to the home host. Once that is committed, it clears every tab highlight and
     * navigates to the home graph, popping up to it inclusively so home restarts from a fresh
     * root.
     */
    fun toHome() = switchNavHostFragment(
        fragmentManager,
        graphIdToTagMap[R.id.nav_graph_homeUi],
    ) {
        unCheckAllBottomNavView()
        val navOptions = NavOptions.Builder()
            .setPopUpTo(R.id.nav_graph_homeUi, true)
            .build()
        selectedNavController.value?.navigate(R.id.nav_graph_homeUi, null, navOptions)
    }

    /**
     * Switches to the inbox host and, once committed, opens the message. Single-top reuses the top
     * destination when it is already the target. A null messageId is sent as "null".
     */
    fun toInbox(messageId: String?) = switchNavHostFragment(
        fragmentManager,
        graphIdToTagMap[R.id.nav_graph_inboxUi],
    ) {
        checkBottomNavItemViewById(R.id.nav_graph_inboxUi)
        val navOptions = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .build()
        selectedNavController.value?.navigate(
            Uri.parse("nav://inbox?messageId=${messageId}"),
            navOptions,
        )
    }

    fun toLuckyDraw() {
        // Only a logged-in user with the intro flag off goes straight to the start screen; guests
        // always see the intro.
        if (AppRuntime.isLogin && !AppPreferences.showLuckyDrawIntro2022) {
            this.toLuckyDrawStart()
        } else {
            this.toLuckDrawIntro()
        }
    }

    fun toLuckDrawIntro() {
        // Clears the tab highlight because this screen belongs to no tab.
        unCheckAllBottomNavView()
        selectedNavController.value?.navigate(
            Uri.parse("nav://luckydraw/intro"),
        )
    }

    fun toLuckyDrawStart() {
        unCheckAllBottomNavView()
        selectedNavController.value?.navigate(
            Uri.parse("nav://luckydraw/start"),
        )
    }

    fun toMemberCouponDetail(args: MemberCouponDetailFragmentArgs) {
        with(StringBuilder()) {
            append("nav://coupon/detail?couponJsonString=${args.couponJsonString}")
            append("&showBottomNavBar=${args.showBottomNavBar}")
            selectedNavController.value?.navigate(
                Uri.parse(toString()),
            )
        }
    }

    /**
     * Guests are sent to login with LoginSrc.Any instead. For members, a null navOptions leaves
     * the defaults in place.
     */
    fun toMemberShipUpgrade(navOptions: NavOptions? = null) {
        if (AppRuntime.isLogin) {
            with(StringBuilder()) {
                append("nav://membershipUpgrade")
                selectedNavController.value?.navigate(
                    Uri.parse(toString()),
                    navOptions,
                )
            }
        } else {
            toLogin(LoginSrc.Any)
        }
    }

    fun toNewsIndex() = switchNavHostFragment(
        fragmentManager,
        graphIdToTagMap[R.id.nav_graph_newsUi],
    ) {
        checkBottomNavItemViewById(R.id.nav_graph_newsUi)
        val navOptions = NavOptions.Builder()
            .setPopUpTo(R.id.nav_graph_newsUi, true)
            .build()
        selectedNavController.value?.navigate(
            R.id.nav_graph_newsUi,
            null,
            navOptions,
        )
    }

    fun toPaymentComplete(args: PaymentCompleteFragmentArgs) {
        with(StringBuilder()) {
            // The order id is inserted unencoded, as are all four premium cake arguments below.
            append("nav://paymentComplete?orderId=${args.orderId}")
            selectedNavController.value?.navigate(
                Uri.parse(toString()),
            )
        }
    }

    fun toPremiumCake(args: PremiumCakeFragmentArgs) {
        with(StringBuilder()) {
            append("nav://product/premiumCake?title=${args.title}")
            append("&categoryAlias=${args.categoryAlias}")
            append("&entryAnimationUrl=${args.entryAnimationUrl}")
            append("&entryAnimationWebpUrl=${args.entryAnimationWebpUrl}")
            selectedNavController.value?.navigate(
                Uri.parse(toString()),
            )
        }
    }

    fun toProductIndex() = switchNavHostFragment(
        fragmentManager,
        graphIdToTagMap[R.id.nav_graph_productUi],
    ) {
        checkBottomNavItemViewById(R.id.nav_graph_productUi)
        val navOptions = NavOptions.Builder()
            .setPopUpTo(R.id.nav_graph_productUi, true)
            .build()
        selectedNavController.value?.navigate(
            R.id.nav_graph_productUi,
            null,
            navOptions,
        )
    }

    /**
     * Switches to the profile host and, once committed, clears every tab highlight. It then opens
     * destinationId in place of the current destination by popping that destination inclusively.
     */
    fun toProfileDestination(destinationId: Int) = switchNavHostFragment(
        fragmentManager,
        graphIdToTagMap[R.id.nav_graph_profileUi],
    ) {
        unCheckAllBottomNavView()
        with(selectedNavController) {
            val livedata = this
            // Pop the current destination when there is one, otherwise navigate plainly
            val navigated = value?.currentDestination?.let { currentDestination ->
                val b = NavOptions.Builder()
                    .setPopUpTo(currentDestination.id, true).build()
                livedata.value?.navigate(destinationId, null, b)
            }
            // The result is null only when there is no controller or no current destination; in
            // the second case the destination is opened with no options.
            if (navigated == null) {
                livedata.value?.navigate(destinationId, null, null)
            }
        }
    }

    fun toRecommendation() {
        selectedNavController.value?.navigate(
            Uri.parse("nav://recommendation"),
        )
    }

    fun toRegister(referralCode: String?) {
        // A null or blank code gives the plain register URI; otherwise the code is Uri.encode'd,
        // so "AB 12" becomes "AB%2012".
        val encodedRefferalCode = referralCode
            ?.takeIf { it.isNotBlank() }
            ?.let { Uri.encode(it) }
        val url = if (!encodedRefferalCode.isNullOrEmpty()) {
            "nav://register?referralCode=$encodedRefferalCode"
        } else {
            "nav://register"
        }
        selectedNavController.value?.navigate(Uri.parse(url))
    }

    fun toShoppingCart() {
        // Like the other deep-link helpers, this does nothing while no controller is selected.
        selectedNavController.value?.navigate(
            Uri.parse("nav://cart"),
        )
    }

    fun toFavouriteList() {
        // Opens in whichever host is selected and leaves the tab highlight as it is.
        selectedNavController.value?.navigate(
            Uri.parse("nav://favourite"),
        )
    }
}
