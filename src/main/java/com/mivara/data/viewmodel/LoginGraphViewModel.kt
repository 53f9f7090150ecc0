/*
 * Holds the LoginSrc that a login flow was opened from, set from its string value.
 */
package com.mivara.data.viewmodel

import com.mivara.base.BaseViewModel
import com.mivara.data.model.enumeration.LoginSrc

class LoginGraphViewModel : BaseViewModel() {

    var loginSrc: LoginSrc? = null
        private set


    /**
     * If no listed LoginSrc has a value equal to src, loginSrc becomes null and any earlier value
     * is lost.
     */
    fun updateLoginSrc(src: String){
        loginSrc = listOf(LoginSrc.ShoppingCart, LoginSrc.Profile, LoginSrc.LeftDrawer, LoginSrc.TransferMemberCoupon, LoginSrc.TransferStamp, LoginSrc.Inbox).firstOrNull{ src == it.value }
    }
}
