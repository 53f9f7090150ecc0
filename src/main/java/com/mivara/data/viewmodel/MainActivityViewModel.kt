/*
 * Holds UI state shared across screens: bottom navigation and drawer visibility, the
 * NavController, cart count, login source, the floating button, news-tab refresh, the time-machine
 * banner, and the theme request. Each value sits in a private holder that an observe method
 * exposes and a matching update method writes. Cart count and the banner flag are also saved to
 * AppPreferences. initShowTimeMachineTokenBanner reads the banner flag back from there.
 */
package com.mivara.data.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController

import com.mivara.base.BaseViewModel
import com.mivara.data.api.APITag
import com.mivara.data.api.APIWrapper
import com.mivara.data.api.manager.APIManager
import com.mivara.data.api.response.ThemeResponse
import com.mivara.helper.AppPreferences
import com.mivara.helper.SingleLiveEvent

class MainActivityViewModel : BaseViewModel() {

    private val showBottomNavView = SingleLiveEvent<Boolean>()

    private val enableLeftDrawer = SingleLiveEvent<Boolean>()

    private val navController = MutableLiveData<NavController>()
    private val shoppingCartCount = MutableLiveData<Int>()
    private val loginCompleteSrc = MutableLiveData<String>()
    /**
     * Starts as null, which is distinct from false, and updateShowFloatingButton also accepts
     * null, so the state can be returned to unset.
     */
    private val showFloatingButton = MutableLiveData<Boolean?>(null)
    private val refreshNewsTab = SingleLiveEvent<Boolean>()
    private val showTimeMachineTokenBanner = MutableLiveData<Boolean>(false)

    var themeResponse = APIWrapper<ThemeResponse>(APITag.Theme, viewModelScope, false)

    fun observeBottomNavView(): SingleLiveEvent<Boolean> {
        return showBottomNavView
    }

    fun observeLeftDrawer(): SingleLiveEvent<Boolean> {
        return enableLeftDrawer
    }

    fun observeNavController(): LiveData<NavController> {
        return navController
    }

    fun observeShoppingCartCount(): LiveData<Int> {
        return shoppingCartCount
    }

    /**
     * Returns the mutable holder, so callers can write it directly without going through
     * updateLoginCompleteSrc. The same holds for the floating-button and banner holders.
     */
    fun observeLoginSrc(): MutableLiveData<String> {
        return loginCompleteSrc
    }

    fun observeShowFloatingButton(): MutableLiveData<Boolean?> {
        return showFloatingButton
    }

    fun observeRefreshNewsTab(): SingleLiveEvent<Boolean> {
        return refreshNewsTab
    }

    fun observeShowTimeMachineTokenBanner(): MutableLiveData<Boolean> {
        return showTimeMachineTokenBanner
    }

    fun updateNavController(controller: NavController) {
        navController.value = controller
    }

    fun updateShowBottomNavView(show: Boolean) {
        showBottomNavView.value = show
    }

    fun updateEnableLeftDrawer(enable: Boolean) {
        enableLeftDrawer.value = enable
    }

    /**
     * Updates the live value and AppPreferences.cartCount together. Assigning .value must happen
     * on the main thread.
     */
    fun updateShoppingCart(count: Int) {
        shoppingCartCount.value = count
        AppPreferences.cartCount = count
    }

    fun updateLoginCompleteSrc(src: String?) {
        loginCompleteSrc.value = src
    }

    fun updateShowFloatingButton(show: Boolean?) {
        showFloatingButton.value = show
    }

    fun updateRefreshNewsTab(refresh: Boolean) {
        refreshNewsTab.value = refresh
    }

    /**
     * Saving the flag lets initShowTimeMachineTokenBanner restore it. For example, passing true
     * here makes a later init call emit true.
     */
    fun updateShowTimeMachineTokenBanner(show: Boolean) {
        showTimeMachineTokenBanner.value = show
        AppPreferences.enableTimeMachine = show
    }

    /**
     * Until this runs, the banner holder keeps its initial false regardless of the stored
     * preference.
     */
    fun initShowTimeMachineTokenBanner() {
        showTimeMachineTokenBanner.value = AppPreferences.enableTimeMachine
    }

    /**
     * The result arrives through themeResponse rather than a return value, and the same wrapper is
     * reused on every call.
     */
    fun startThemeRequest() {
        themeResponse.startRequest {
            APIManager.getTheme()
        }
    }

}
