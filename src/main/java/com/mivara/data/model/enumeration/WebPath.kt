/*
 * Web page paths turned into full URLs by getters that rebuild the string on every read, so a
 * change of language or login state shows up at once. The language segment is "en" when the app
 * language is Language.EN and "hk" otherwise.
 */
package com.mivara.data.model.enumeration

import com.mivara.helper.AppPreferences
import com.mivara.helper.AppRuntime
import com.mivara.helper.LangPreferences

sealed class WebPath(val path : String) {

    object TermsAndConditions : WebPath("/info/terms-and-conditions")
    object Privilege : WebPath("/info/privilege")
    object MemberUpgradeTnc : WebPath("/upgrade-membership-tnc")
    object AboutUs : WebPath("/about-us")
    object PrivacyPolicy : WebPath("/privacy-policy")
    object ContactUs : WebPath("/contact-us")
    object TermsOfUse : WebPath("/terms-of-use")
    object FAQ : WebPath("/faq")
    object OnlineOrderTnC: WebPath("/online-order-terms-and-conditions")
    object DigitalBlessingInfo : WebPath("/eblessing-info")
    object ProfilePrivilege : WebPath("/privilege")
    object LuckyDrawTnC : WebPath("luckyDraw_tnc.html")


    /**
     * 网络地址路径
     */
    val url : String
        get() = "https://www.bakery.example/${ if (LangPreferences.appLanguage == Language.EN) "en" else "hk" }${path}?appView=true"

    val privilegeUrl: String
        get() {
            val privilegeUrl = if (AppRuntime.isLogin) {
                "${url}&memberType=${AppPreferences.memberData?.membership?.memberType}"
            } else url
            return privilegeUrl
        }

    /**
     * Like privilegeUrl, but sends the gold tier value in place of the member's own tier.
     */
    val goldMemberPrivilegeUrl : String
        get() = if(AppRuntime.isLogin) "${url}&memberType=${MemberTier.GOLD.value}" else url

    val luckyDrawUrl : String
        get() = "https://luckydraw.bakery.example/${if (LangPreferences.appLanguage == Language.EN) "en/" else ""}$path"
}
