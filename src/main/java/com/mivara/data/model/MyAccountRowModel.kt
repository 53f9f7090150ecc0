/*
 * Fixed set of account screen rows, each a singleton that pairs an icon with a title.
 */
package com.mivara.data.model

import com.mivara.R

/**
 * resID holds a mipmap icon id and title holds a string resource id, so a new row needs both
 * resources.
 */
sealed class MyAccountRowModel(val resID: Int, val title: Int){
    object EditAccountInfo: MyAccountRowModel(R.mipmap.ic_edit_24_brown_white_bg, R.string.edit_account_info)
    object PromoCode: MyAccountRowModel(R.mipmap.ic_promo_code_24_brown_white_bg, R.string.membership_promo_code)
    object Recommend: MyAccountRowModel(R.mipmap.ic_recommend_24_brown_white_bg, R.string.membership_recommend_title)
    object ChangePassword: MyAccountRowModel(R.mipmap.ic_password_24_brown_white_bg, R.string.change_password)
    object TNC: MyAccountRowModel(R.mipmap.ic_tnc_24_brown_white_bg, R.string.terms_and_conditions)
    object FAQ: MyAccountRowModel(R.mipmap.ic_faq_24_brown_white_bg, R.string.faq)
}
