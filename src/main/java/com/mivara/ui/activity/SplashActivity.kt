/*
 * Routes app start-up to MainActivity once two steps are done: the config chain and the deep link
 * check. Six responses are observed through SplashResultCallback, each with its own index, while a
 * coroutine looks for a link and then calls toMainActivity. toMainActivity does nothing until
 * configCompleted and hasProcessedDeepLink are both true, so an early call only logs and returns.
 * Values read from links are stored in AppPreferences or DeepLinkManager, and the lucky-draw flags
 * travel to MainActivity as intent extras.
 */
package com.mivara.ui.activity

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.net.toUri
import androidx.lifecycle.lifecycleScope
import app.main.SplashResultCallback
import app.ui.base.BaseActivity
import app.ui.binding.RelativeRootBinding
import com.google.firebase.e_2
import com.mivara.R
import com.mivara.data.model.enumeration.AppDynamicLink
import com.mivara.data.model.enumeration.DeepLinkResource
import com.mivara.data.viewmodel.ExchangeTokenViewModel
import com.mivara.data.viewmodel.SplashViewModel
import com.mivara.data.viewmodel.home.AnnouncementsViewModel
import com.mivara.data.viewmodel.profile.ShowProfileViewModel
import com.mivara.helper.AppPreferences
import com.mivara.helper.DeepLinkManager
import com.mivara.helper.DynamicLinkHelper
import com.mivara.helper.extension.log
import java.util.Locale
import kotlinx.coroutines.launch

class SplashActivity : BaseActivity() {

    val exchangeTokenViewModel by viewModels<ExchangeTokenViewModel>()

    val showProfileViewModel by viewModels<ShowProfileViewModel>()

    private val binding by lazy(LazyThreadSafetyMode.NONE) { RelativeRootBinding.inflate(layoutInflater) }

    /**
     * Written from outside this class; only toMainActivity reads it, adding the migrated extra
     * when it is true.
     */
    @JvmField
    var appMigrated = false

    val announcementsViewModel by viewModels<AnnouncementsViewModel>()

    val splashViewModel by viewModels<SplashViewModel>()

    /**
     * Set only by a link whose last path segment is luckydraw, and passed on as
     * BUNDLE_KEY_REDIRECT_TO_LUCKY_DRAW.
     */
    private var redirectToLuckyDraw = false

    /**
     * Second gate for toMainActivity. handleDeepLink sets it for any non-null link, and the
     * start-up coroutine sets it in every case, so a launch with no link is not held back.
     */
    var hasProcessedDeepLink = false
    @JvmField
    var configCompleted = false

    /**
     * Lazy, because field initialisers run at construction, before the activity is attached to a
     * context that getSystemService needs.
     */
    private val clipboardManager by lazy { getSystemService(CLIPBOARD_SERVICE) as ClipboardManager }

    /**
     * Hands a link found on the clipboard to handleDeepLink.
     */
    private val clipChangedListener = ClipboardManager.OnPrimaryClipChangedListener {
        // Runs in lifecycleScope, so a lookup still pending when the activity is destroyed is
        // cancelled; unlike the start-up lookup, it never calls toMainActivity.
        lifecycleScope.launch {
            DynamicLinkHelper.checkClipboardForDynamicLink(this@SplashActivity)?.let { handleDeepLink(it) }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (e_2.c().isEmpty()) {
            e_2.g(this)
        }
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)

        // Config completion is one of the two conditions toMainActivity waits for: the chain of
        // steps that follows the config (SplashStepAction) marks it at its end.
        splashViewModel.configResponse.observable.observe(this, SplashResultCallback(this, 0)::invoke)
        createCustomerViewModel.customerResponse.observable.observe(this, SplashResultCallback(this, 4)::invoke)
        announcementsViewModel.announcementsResponse.observable.observe(this, SplashResultCallback(this, 1)::invoke)
        exchangeTokenViewModel.exchangeTokenResponse.observable.observe(this, SplashResultCallback(this, 2)::invoke)
        splashViewModel.renewTokenResponse.observable.observe(this, SplashResultCallback(this, 3)::invoke)
        showProfileViewModel.profileResponse.observable.observe(this, SplashResultCallback(this, 5)::invoke)

        log("[SplashActivity-DynamicLink] initDynamicLinks: Starting deeplink check")
        log("[SplashActivity-DynamicLink] initDynamicLinks: intent.data = ${intent.data}")

        // lifecycleScope dispatches on Main.immediate, so this runs at once up to its first
        // suspension; handleIntent and startGetConfig may therefore run before or after the
        // toMainActivity call below.
        lifecycleScope.launch {
            // As app/main/SplashDeepLinkLambda: a short link is resolved first, then a link copied
            // to the clipboard; the intent's own link is taken as it is.
            handleDeepLink(
                DynamicLinkHelper.handleDirectLink(intent?.data)
                    ?: DynamicLinkHelper.checkClipboardForDynamicLink(this@SplashActivity)
                    ?: intent?.data
            )
            // Needed even when all three sources give null, because handleDeepLink returns early
            // on null; without this line a launch with no link would never pass the second gate.
            hasProcessedDeepLink = true
            toMainActivity()
        }

        handleIntent(intent)

        // The result comes back through configResponse, which is observed above with index 0.
        splashViewModel.startGetConfig()
    }

    private fun handleIntent(intent: Intent?) {
        // Both extras are optional; a null intent leaves both null, and the else branch below then
        // saves a null Uri.
        val redirectUrl = intent?.getStringExtra("redirect_url")
        val inboxMessageId = intent?.getStringExtra("inbox_message_id")

        log("[SplashActivity-DeepLink] handleIntent: redirectUrl=$redirectUrl, intent.data=${intent?.data}, inboxMessageId=$inboxMessageId")

        when {
            // A non-empty redirect_url takes precedence over intent.data; an empty string falls
            // through to the else branch.
            !redirectUrl.isNullOrEmpty() -> {
                DeepLinkManager.saveDeepLink(redirectUrl.toUri(), inboxMessageId)
                log("[SplashActivity-DeepLink] Saved deep link from redirectUrl: $redirectUrl")
            }
            else -> {
                DeepLinkManager.saveDeepLink(intent?.data, inboxMessageId)
                log("[SplashActivity-DeepLink] Saved deep link from intent.data: ${intent?.data}")
            }
        }

        log("[SplashActivity-DeepLink] Current deep link resource after save: ${DeepLinkManager.getCurrentDeepLinkResource()}")
    }

    fun handleDeepLink(deepLink: Uri?) {
        // Returns before touching hasProcessedDeepLink, which leaves that gate to the caller in
        // onCreate.
        if (deepLink == null) {
            return
        }
        hasProcessedDeepLink = true
        // Only the last path segment is matched, lowercased with the ENGLISH locale so that the
        // device locale cannot change letters such as I; for example, a path ending in LuckyDraw
        // gives luckydraw.
        val path = deepLink.lastPathSegment?.lowercase(Locale.ENGLISH)
        when (path) {
            "luckydraw".lowercase(Locale.ENGLISH) -> redirectToLuckyDraw = true

            "accept-transfer-voucher" -> {
                // Both query values are stored even when absent, as nulls.
                AppPreferences.dynamicLinkAcceptTransferVoucher =
                    AppDynamicLink.AcceptTransferVoucher(
                        batchId = deepLink.getQueryParameter("batchId"),
                        encryptedPassCode = deepLink.getQueryParameter("encryptedPassCode"),
                    )
            }

            DeepLinkResource.Registration.value -> {
                // Saved without an inbox message id, unlike the saves in handleIntent.
                DeepLinkManager.saveDeepLink(deepLink)
            }

            "accept-transfer-coupon" -> {
                val barCode = deepLink.getQueryParameter("memberCouponBarcode")
                // Only a non-empty barcode replaces the stored one; an empty parameter leaves any
                // earlier value in place.
                if (!barCode.isNullOrEmpty()) {
                    AppPreferences.dynamicLinkCouponBarCode = barCode
                }
            }

            else -> {
                // Any other path is scanned for both parameters, and each one that is present is
                // stored, even as an empty string, since only null is skipped here.
                deepLink.getQueryParameter("couponBarcode")?.let {
                    AppPreferences.dynamicLinkCouponBarCode = it
                }
                deepLink.getQueryParameter("stampNumber")?.let {
                    AppPreferences.dynamicLinkEStampNumber = it
                }
            }
        }
    }

    fun toMainActivity() {
        log("[SplashActivity-DeepLink] toMainActivity called: configCompleted=$configCompleted, hasProcessedDeepLink=$hasProcessedDeepLink")

        // Each gate returns without retrying; this method must be called again once the missing
        // step has finished.
        if (!configCompleted) {
            log("[SplashActivity-DeepLink] Config not completed yet, waiting...")
            return
        }

        if (!hasProcessedDeepLink) {
            log("[SplashActivity-DeepLink] Deep link processing not completed yet, waiting...")
            return
        }

        log("[SplashActivity-DeepLink] Both config and deep link processing completed, proceeding to MainActivity")

        val intent = Intent(this, MainActivity::class.java).also {
            if (appMigrated) {
                it.putExtra("BUNDLE_KEY_APP_MIGRATED", true)
            }
            // Lucky draw travels as two flags: whether splashViewModel allows it, and whether the
            // link asked for it.
            it.putExtra("BUNDLE_KEY_SHOW_LUCKY_DRAW", splashViewModel.isShowLuckyDraw())
            it.putExtra("BUNDLE_KEY_REDIRECT_TO_LUCKY_DRAW", redirectToLuckyDraw)
        }
        startActivity(intent)
        // Finishing removes the splash from the back stack, so pressing back in MainActivity does
        // not return here.
        finish()
    }

    /** The config asks for a newer version than this one: the store page is the only way on. */
    fun showForceUpdateDialog(context: Context) {
        // setCancelable(false) stops the back key and taps outside from closing the dialog; the
        // store intent is started from this activity, using its own package name.
        AlertDialog.Builder(context)
            .setMessage(R.string.force_update_message)
            .setCancelable(false)
            .setPositiveButton(R.string.ok) { _, _ ->
                startActivity(Intent(Intent.ACTION_VIEW, "market://details?id=$packageName".toUri()))
            }
            .show()
    }

    override fun onResume() {
        super.onResume()
        // The listener is added here and removed in onPause, so clipboard changes are handled only
        // while the splash is in the foreground.
        lifecycleScope.launch {
            clipboardManager.addPrimaryClipChangedListener(clipChangedListener)
        }
    }

    override fun onPause() {
        clipboardManager.removePrimaryClipChangedListener(clipChangedListener)
        super.onPause()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // On Android 10 and later only the focused app can read the clipboard, so each time focus
        // is gained the listener's lookup is run by hand. An empty clipboard ends the coroutine
        // early, and any exception raised while reading it is logged rather than thrown.
        if (hasFocus) {
            lifecycleScope.launch {
                try {
                    clipboardManager.primaryClip ?: return@launch
                    clipChangedListener.onPrimaryClipChanged()
                } catch (e: Exception) {
                    log(e.toString())
                }
            }
        }
    }
}
