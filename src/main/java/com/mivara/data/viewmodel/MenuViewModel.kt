/*
 * Builds the navigation drawer's entry list and runs the logout request. getMenuData reads
 * AppRuntime.isLogin and AppPreferences.showTimeMachineBtn on each call and publishes a fresh list
 * through menu. The drawer reflects a change in either value only after getMenuData is called
 * again. The Member, TnC and Setting entries carry child entries of view type Sub.
 */
package com.mivara.data.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.mivara.base.BaseViewModel
import com.mivara.data.api.APITag
import com.mivara.data.api.APIWrapper
import com.mivara.data.api.manager.APIManager
import com.mivara.data.api.response.BooleanResponse
import com.mivara.data.model.ExpandableItemModel
import com.mivara.data.model.MenuModel
import com.mivara.data.model.enumeration.DrawerType
import com.mivara.helper.AppPreferences
import com.mivara.helper.AppRuntime

import api.MenuRepository

class MenuViewModel : BaseViewModel() {

    private val repository = MenuRepository()
    private val menu = MutableLiveData<List<MenuModel>>()

    var logoutResponse = APIWrapper<BooleanResponse>(APITag.Logout, viewModelScope)

    fun observeMenu(): LiveData<List<MenuModel>> {
        return menu
    }

    fun getMenuData() {
        // Read once, so that the recommendation entry and the final Login/Logout entry agree with
        // each other.
        val isLogin = AppRuntime.isLogin
        // Drawer entries; some depend on the login state and stored preferences
        val list = ArrayList<MenuModel>()
        list.add(MenuModel(DrawerType.Favourite))
        val member = MenuModel(DrawerType.Member)
        val sub = ExpandableItemModel.ViewType.Sub
        member.child = listOf(
            MenuModel(DrawerType.MemberOffers, sub),
            MenuModel(DrawerType.FAQ, sub),
            MenuModel(DrawerType.MemberTnC, sub)
        )
        list.add(member)
        list.add(MenuModel(DrawerType.Facebook))
        list.add(MenuModel(DrawerType.Instagram))
        // Top-level count: 10 entries when logged in and 9 when logged out, plus one more for
        // TimeMachine when that preference is set.
        if (isLogin) {
            list.add(MenuModel(DrawerType.recommendation))
        }
        list.add(MenuModel(DrawerType.AboutUs))
        list.add(MenuModel(DrawerType.ContactUs))
        val tnc = MenuModel(DrawerType.TnC)
        tnc.child = listOf(
            MenuModel(DrawerType.TermsOfUse, sub),
            MenuModel(DrawerType.PrivacyPolicy, sub)
        )
        list.add(tnc)
        val setting = MenuModel(DrawerType.Setting)
        setting.child = listOf(
            MenuModel(DrawerType.AboutApp, sub),
            MenuModel(DrawerType.Push, sub),
            MenuModel(DrawerType.Language, sub)
        )
        list.add(setting)
        if (AppPreferences.showTimeMachineBtn) {
            list.add(MenuModel(DrawerType.TimeMachine))
        }
        // The last entry is Logout when logged in and Login otherwise.
        list.add(if (isLogin) MenuModel(DrawerType.Logout) else MenuModel(DrawerType.Login))
        // Each call replaces the whole list, and assigning .value must happen on the main thread.
        menu.value = list
    }

    /**
     * This does not rebuild the menu, so getMenuData must be called again for the drawer to show
     * Login.
     */
    fun startLogoutRequest() {
        logoutResponse.startRequest {
            APIManager.logout()
        }
    }
}
