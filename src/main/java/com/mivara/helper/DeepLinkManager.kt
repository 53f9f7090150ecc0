/*
 * Turns a deep-link Uri into a DeepLinkResource plus an id or alias, a language and an optional
 * inbox message id, keeps them in this singleton's fields, and later routes to a screen through
 * NavigationManager. saveDeepLink fills the fields and redirectToDeepLinkPage reads them, so it
 * must run first; redirectToDeepLinkFromUrl chains the two. Most branches call clearDeepLink after
 * navigating, but PaymentComplete, TimeMachine and logged-out Member keep the state, so a later
 * redirectToDeepLinkPage call acts on it again. bannerRedirection adds a web view or
 * external-browser fallback for URLs that match no resource.
 */
package com.mivara.helper

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import app.checkout.PaymentCompleteFragmentArgs
import com.mivara.R
import com.mivara.data.model.enumeration.DeepLinkResource
import com.mivara.data.model.enumeration.GeneralDeepLinkResource
import com.mivara.data.model.enumeration.LoginSrc
import com.mivara.helper.extension.justTry
import com.mivara.helper.extension.log
import app.model.params.ProductCategoryFragmentArgs

object DeepLinkManager {


    private var deepLinkResource: DeepLinkResource? = null
    private var deepLinkUrl: Uri? = null // Save current [Uri] instance.
    /**
     * Path segment at index 3 from the last saveDeepLink, whatever resource was matched.
     */
    private var idOrAlias: String? = null
    /**
     * Set only by saveDeepLink; read by the General handling and by the redirect's else branch.
     */
    private var inboxMessageId: String? = null
    private var lang: String? = null

    /**
     * Acts only when the id segment equals the TimeMachine value; any other General link leaves
     * all state untouched.
     */
    private fun handleGeneralDeepLink() {
        if (idOrAlias == GeneralDeepLinkResource.TimeMachine.value) {
            // Both flags are switched on only when no token is stored yet, so with an existing
            // token the current enable and show settings are kept.
            if (AppPreferences.timeMachine.isNullOrEmpty()) {
                AppPreferences.showTimeMachineBtn = true
                AppPreferences.enableTimeMachine = true
            }

            // saveDeepLink sets deepLinkUrl before any redirect. A missing or non-numeric
            // timestamp gives 0.
            AppPreferences.timeMachine = deepLinkUrl!!.getQueryParameter("timeMachineToken")
            AppPreferences.timeMachineTimeStamp = deepLinkUrl!!.getQueryParameter("timeMachineTimestamp")?.toLongOrNull() ?: 0

            // The resource is cleared even without an inbox message, while idOrAlias stays set.
            deepLinkResource = null // Clear previous deepLinkResource

            inboxMessageId?.run { NavigationManager.toInbox(this); clearDeepLink() }
        }
    }

    /**
     * A non-empty URL that matches no resource opens in the in-app web view, or through an
     * ACTION_VIEW intent when openInApp is false; a null or empty url does nothing at all.
     */
    fun bannerRedirection(context: Context, url: String?, openInApp: Boolean) {
        redirectToDeepLinkFromUrl(url) {
            if (openInApp){
                NavigationManager.toWebView(url = url ?: "", title = "", openLinkInExternalBrowser = false)
            }else{
                // Open the url outside the app
                justTry {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    // Required for startActivity from a non-Activity context such as the
                    // application context.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    context.startActivity(intent, null)
                }
            }

        }
    }

    /**
     * deepLinkUrl and lang are kept, so getCurrentDeepLink still returns the last saved Uri.
     */
    fun clearDeepLink() {
        deepLinkResource = null // Clear previous deepLinkResource
        idOrAlias = null // Clear previous idOrAlias
        inboxMessageId = null
    }

    fun getCurrentDeepLink(): Uri? = deepLinkUrl
    fun getCurrentDeepLinkResource(): DeepLinkResource? = deepLinkResource

    /**
     * Classifies a URL without saving it, apart from overwriting lang, and knows only Product,
     * News, MemberShipUpgrade and Registration at segment index 2; for example a path a/en/<News
     * value>/42 gives News, and any other page gives null.
     */
    fun getDeepLinkResource(url: String?): DeepLinkResource? {
        val path = Uri.parse(url)?.pathSegments // [domain.com, Language, HomePage, ID]
        var deepLinkResource: DeepLinkResource? = null
        lang = path?.getOrNull(1)
        // Check which Page will open
        if (path?.getOrNull(2) == DeepLinkResource.Product.value ||
            path?.getOrNull(2) == DeepLinkResource.News.value ||
            path?.getOrNull(2) == DeepLinkResource.MemberShipUpgrade.value ||
            path?.getOrNull(2) == DeepLinkResource.Registration.value)
            deepLinkResource =
            when (path?.getOrNull(2)) {
                DeepLinkResource.Product.value   -> DeepLinkResource.Product
                DeepLinkResource.News.value      -> DeepLinkResource.News
                DeepLinkResource.MemberShipUpgrade.value -> DeepLinkResource.MemberShipUpgrade
                DeepLinkResource.Registration.value -> DeepLinkResource.Registration
                else -> return null
            }

        return deepLinkResource
    }

    /**
     * Resets the token and both flags; timeMachineTimeStamp keeps its last value.
     */
    fun initTimeMachine() {
        AppPreferences.timeMachine = null
        AppPreferences.enableTimeMachine = false
        AppPreferences.showTimeMachineBtn = false
    }

    /**
     * The fallback runs only for a non-empty url whose page segment matches nothing; null or empty
     * input skips both saving and the fallback.
     */
    fun redirectToDeepLinkFromUrl(url: String?, doOnDeepLinkFail: (() -> Any?)? = null) {
        if (url?.isNotEmpty() == true) {
            saveDeepLink(Uri.parse(url))
            if (deepLinkResource != null) redirectToDeepLinkPage() else doOnDeepLinkFail?.invoke()
        }
    }

    fun redirectToDeepLinkPage() {
        Log.i("DeepLinkManager", " deepLinkResource : $deepLinkResource")
        // Objects are matched by equality and data-carrying resources by type; a null resource, or
        // MemberShipUpgrade, which saveDeepLink never produces, falls to the else branch.
        when (deepLinkResource) {

            DeepLinkResource.Product -> {
                NavigationManager.toProductDetail(idOrAlias)
                // After opening DeepLinkResource clear previous data
                clearDeepLink()
            }
            DeepLinkResource.News    -> {
                NavigationManager.toNewsDetail(idOrAlias)
                // After opening DeepLinkResource clear previous data
                clearDeepLink()
            }
            is DeepLinkResource.Category -> {
                // deepLinkResource is a mutable property, so it is cast explicitly rather than
                // smart-cast to read subCategory.
                NavigationManager.toProductCategory(
                    ProductCategoryFragmentArgs(
                        "",
                        idOrAlias,
                        (deepLinkResource as DeepLinkResource.Category).subCategory
                    )
                )
                // After opening DeepLinkResource clear previous data
                clearDeepLink()
            }
            is DeepLinkResource.PaymentComplete -> {
                // No clearDeepLink here, so the payment state stays until it is cleared or
                // overwritten elsewhere.
                NavigationManager.toPaymentComplete(
                    args = PaymentCompleteFragmentArgs(
                        (deepLinkResource as DeepLinkResource.PaymentComplete).orderId
                    )
                )
            }
            is DeepLinkResource.TimeMachine -> { }
            is DeepLinkResource.General -> handleGeneralDeepLink()
            DeepLinkResource.Registration -> {
                // Null when the saved Uri has no referralCode query parameter.
                val referralCode = deepLinkUrl?.getQueryParameter("referralCode" )
                // Open the RegisterFragment with the referral code from deep link
                NavigationManager.toRegister(referralCode)
                clearDeepLink()

            }
            is DeepLinkResource.Member -> {
                // When logged out the state is kept so the link can be replayed after login; when
                // logged in, a subCategory other than the two below navigates nowhere but still
                // clears.
                if (AppRuntime.isLogin) {
                    when ((deepLinkResource as DeepLinkResource.Member).subCategory) {
                        "e-coupon" ->   NavigationManager.toProfileDestination(destinationId = R.id.couponFragment)
                        "e-voucher" -> NavigationManager.toProfileDestination(destinationId = R.id.voucherFragment)
                    }
                    clearDeepLink()
                }else{
                    NavigationManager.toLogin(loginSrc = LoginSrc.Profile)
                }

            }

            else -> // Deep link not handled in app: open the inbox message if there is one
                inboxMessageId?.let {
                    log("DeepLink Manager toInboxDetail -> inboxMessageId : $it")
                    NavigationManager.toInbox(it)
                    clearDeepLink()
                }
        }
        Log.i("TimeMachine", "enable: ${AppPreferences.enableTimeMachine}, show: ${AppPreferences.showTimeMachineBtn}")
    }

    /**
     * Overwrites every field on each call, and a null uri sets the resource, id, url and lang to
     * null. Category reads its sub-category at index 5, while PaymentComplete and Member read
     * index 3, the same segment stored in idOrAlias.
     */
    fun saveDeepLink(uri: Uri?, inboxMessageId: String? = null) {
        val path: List<String>? = uri?.pathSegments    // [domain.com, Language, HomePage, ID]

        lang = path?.getOrNull(1)

        // Check which Page will open
        deepLinkResource = when (path?.getOrNull(2)) {
            DeepLinkResource.Product.value    -> DeepLinkResource.Product
            DeepLinkResource.TimeMachine.value -> DeepLinkResource.TimeMachine
            DeepLinkResource.General.value    -> DeepLinkResource.General
            DeepLinkResource.News.value       -> DeepLinkResource.News
            DeepLinkResource.Registration.value -> DeepLinkResource.Registration
            DeepLinkResource.Category().value -> DeepLinkResource.Category(path.getOrNull(5))
            DeepLinkResource.PaymentComplete().value -> DeepLinkResource.PaymentComplete(path.getOrNull(3))
            DeepLinkResource.Member().value -> DeepLinkResource.Member(path.getOrNull(3))
            else /* Unrecognized deep link page or resource */ -> {
                Log.i("DeepLinkManager", "[DeepLinkManager] No matching deep link resource found for path segment: ${path?.getOrNull(2)}")
                null
            }
        }

        // Get Product/News/Category -ID or slug
        deepLinkUrl = uri
        idOrAlias = path?.getOrNull(3)
        this.inboxMessageId = inboxMessageId

        Log.i("DeepLinkManager", "[DeepLinkManager] saveDeepLink result: deepLinkResource=$deepLinkResource, idOrAlias=$idOrAlias, lang=$lang")
    }

}
