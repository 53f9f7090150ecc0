/*
 * Drawer menu entries as singletons, each bundling an icon drawable id, a title string id and an
 * optional FirebaseEvent. All three values are fixed in each object's constructor call, so every
 * entry is a constant with no state of its own. Two entries share an icon and event, and one has
 * no event at all, so code that maps events back to entries, or logs without a null check, will
 * not work for every entry.
 */
package com.mivara.data.model.enumeration

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.mivara.R
import com.mivara.data.model.enumeration.fa.FirebaseEvent

/**
 * resID and title are resource ids marked with DrawableRes and StringRes, so Android lint flags a
 * raw number or a resource of the wrong type passed here.
 */
sealed class DrawerType(@DrawableRes val resID: Int, @StringRes val title: Int, val firebaseEvent: FirebaseEvent?) {
    object Setting : DrawerType(R.drawable.ic_drawer_setting, R.string.drawer_setting, FirebaseEvent.MenuSetting)
    object Favourite : DrawerType(R.drawable.ic_drawer_bookmark, R.string.drawer_favourite, FirebaseEvent.MenuMyFavourite)
    object Login : DrawerType(R.drawable.ic_drawer_login, R.string.drawer_login, FirebaseEvent.MenuLogin)
    object Logout : DrawerType(R.drawable.ic_drawer_logout, R.string.drawer_logout, FirebaseEvent.MenuLogout)
    object Member : DrawerType(R.drawable.ic_drawer_star, R.string.drawer_member, FirebaseEvent.MenuCakeEasyMember)
    object Language : DrawerType(R.drawable.ic_drawer_language, R.string.drawer_language, FirebaseEvent.MenuLanguage)
    object AboutApp : DrawerType(R.drawable.ic_drawer_app, R.string.drawer_aboutApp, FirebaseEvent.MenuAboutThisApp)
    object AboutUs : DrawerType(R.drawable.ic_drawer_about, R.string.drawer_aboutUs, FirebaseEvent.MenuAboutUs)
    object ContactUs : DrawerType(R.drawable.ic_drawer_contact, R.string.drawer_contactUs, FirebaseEvent.MenuContactUs)
    object Facebook : DrawerType(R.drawable.ic_drawer_fb, R.string.drawer_facebook, FirebaseEvent.MenuSaintHonoreFB)
    object Instagram : DrawerType(R.drawable.ic_drawer_ig, R.string.drawer_instagram, FirebaseEvent.MenuSaintHonoreIG)
    object FAQ : DrawerType(R.drawable.ic_drawer_faq, R.string.drawer_faq, FirebaseEvent.MenuFAQ)
    object MemberTnC : DrawerType(R.drawable.ic_drawer_member_tnc, R.string.drawer_memberTAndC, FirebaseEvent.MenuMemberTnC)
    object MemberOffers : DrawerType(R.drawable.ic_drawer_member_offers, R.string.drawer_memberOffers, FirebaseEvent.MenuMemberPrivilege)
    object PrivacyPolicy : DrawerType(R.drawable.ic_drawer_privacy, R.string.drawer_privacyPolicy, FirebaseEvent.MenuPrivacyPolicy)
    object recommendation : DrawerType(R.drawable.ic_drawer_recommendation, R.string.drawer_recommendation, FirebaseEvent.MenuRecommendation)
    object TermsOfUse : DrawerType(R.drawable.ic_drawer_terms_of_use, R.string.drawer_termsOfUse, FirebaseEvent.MenuTermsOfUse)
    /**
     * Push is the only entry with a null firebaseEvent, so any code that logs the event must skip
     * or handle null here.
     */
    object Push : DrawerType(R.drawable.ic_drawer_push, R.string.drawer_push, null)
    /**
     * DebugTest and TimeMachine share both the time-machine icon and the TimeMachineSwitch event
     * and differ only by title, so neither the icon nor the event alone tells them apart.
     */
    object DebugTest : DrawerType(R.drawable.ic_drawer_time_machine, R.string.drawer_debugTest, FirebaseEvent.TimeMachineSwitch)
    object TimeMachine : DrawerType(R.drawable.ic_drawer_time_machine, R.string.drawer_timeMachine, FirebaseEvent.TimeMachineSwitch)
    object TnC : DrawerType(R.drawable.ic_drawer_tnc, R.string.drawer_tAndC, FirebaseEvent.MenuTnC)
}
