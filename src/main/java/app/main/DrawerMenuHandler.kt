/*
 * Turns a tap on a navigation drawer entry into an action. handleMenuItem logs the entry's
 * optional analytics event and resolves its title. It then hands the entry's DrawerType to
 * handleBaseMenuType and closes the drawer afterwards. handleBaseMenuType maps each type to one
 * of: a NavigationManager route, an external intent, a view-model request or a language dialog.
 * Web-view routes receive the resolved title, so the page header shows the same text as the drawer
 * label.
 */
package app.main

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import app.checkout.PaymentCompleteFragmentArgs
import com.mivara.R
import com.mivara.data.model.MenuModel
import com.mivara.data.model.enumeration.DrawerType
import com.mivara.data.model.enumeration.LoginSrc
import com.mivara.data.model.enumeration.WebPath
import com.mivara.helper.AppRuntime
import com.mivara.helper.NavigationManager
import com.mivara.helper.extension.logFAEvent
import com.mivara.ui.activity.MainActivity

/**
 * Uses the activity for string lookup, starting intents, reaching its binding and menu view model,
 * and as the dialog context.
 */
class DrawerMenuHandler(val activity: MainActivity) {

    fun handleMenuItem(model: MenuModel) {
        // The event is optional per entry; an entry whose firebaseEvent is null skips logging but
        // is still handled below.
        model.data.firebaseEvent?.let { logFAEvent(it) }
        // title is passed to getString as a resource id, so the label is resolved in the
        // activity's current locale before any web-view route uses it.
        val title = activity.getString(model.data.title)
        handleBaseMenuType(type = model.data, title = title)
        // binding is nullable; when it is null the action still runs but the drawer is not closed.
        activity.binding?.drawerLayout?.closeDrawers()
    }

    private fun handleBaseMenuType(type: DrawerType, title: String) {
        when (type) {
            DrawerType.Favourite -> {
                NavigationManager.toFavouriteList()
            }

            DrawerType.MemberOffers -> {
                NavigationManager.toWebView(url = WebPath.Privilege.url, title = title)
            }

            DrawerType.FAQ -> {
                NavigationManager.toWebView(url = WebPath.FAQ.url, title = title)
            }

            DrawerType.MemberTnC -> {
                NavigationManager.toWebView(url = WebPath.TermsAndConditions.url, title = title)
            }

            DrawerType.Facebook -> {
                // When nothing on the device handles the app-scheme URI, startActivity throws
                // ActivityNotFoundException, and the catch opens the web page instead.
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/100000000001"))
                    activity.startActivity(intent)
                } catch (ex: Exception) {
                    val intent = Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://zh-hk.facebook.com/ExampleShopPage/")
                    )
                    // FLAG_ACTIVITY_NEW_TASK starts the browser page in its own task rather than
                    // on this activity's back stack.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    activity.startActivity(intent)
                }
            }

            DrawerType.Instagram -> {
                val igIntent =
                    Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/exampleshop"))
                igIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(igIntent)
            }

            // Recommendations need a signed-in user; a signed-out user is sent to login with
            // LeftDrawer as its source, the same source the Login entry uses.
            DrawerType.recommendation -> if (AppRuntime.isLogin) NavigationManager.toRecommendation()
            else NavigationManager.toLogin(loginSrc = LoginSrc.LeftDrawer)

            DrawerType.AboutUs -> {
                NavigationManager.toWebView(url = WebPath.AboutUs.url, title = title)
            }

            DrawerType.ContactUs -> {
                NavigationManager.toWebView(url = WebPath.ContactUs.url, title = title)
            }

            DrawerType.TermsOfUse -> {
                NavigationManager.toWebView(url = WebPath.TermsOfUse.url, title = title)
            }

            DrawerType.PrivacyPolicy -> {
                NavigationManager.toWebView(url = WebPath.PrivacyPolicy.url, title = title)
            }

            DrawerType.AboutApp -> {
                NavigationManager.toAboutApp()
            }

            DrawerType.Login -> {
                NavigationManager.toLogin(loginSrc = LoginSrc.LeftDrawer)
            }

            DrawerType.Logout -> {
                // Only starts the logout request; no navigation or drawer state change happens
                // here.
                activity.menuViewModel.startLogoutRequest()
            }

            DrawerType.Language -> {
                // setItems reports the tapped row by index, so the order English then ZHHK must
                // stay in step with how LanguageDialogListener maps indices to languages.
                AlertDialog.Builder(activity).setTitle(activity.getString(R.string.SelectLanguageTile))
                    .setItems(
                        arrayOf(
                            activity.getString(R.string.English),
                            activity.getString(R.string.ZHHK)
                        ),
                        LanguageDialogListener(
                            activity
                        )
                    ).show()
            }

            DrawerType.TimeMachine -> {
            }

            DrawerType.DebugTest -> {
                // Builds fixed arguments and opens the payment-complete screen directly, without
                // going through checkout.
                val paymentArgs = PaymentCompleteFragmentArgs("898035032")
                NavigationManager.toPaymentComplete(args = paymentArgs)
            }

            DrawerType.Push -> {
            }

            // Parents of sub-entries: the drawer list expands them itself.
            DrawerType.Member, DrawerType.TnC, DrawerType.Setting -> {
            }
        }
    }
}
