package app.main

import R7.B_2
import com.mivara.helper.DynamicLinkHelper
import com.mivara.helper.extension.log
import com.mivara.ui.activity.SplashActivity

class SplashFocusClipboardLambda(
    private val activity: SplashActivity
) : suspend (B_2) -> Unit
{
    // Same retry as on resume, triggered by window focus. Both share deepLinkProcessed, so only
    // one of them handles a given clipboard link.
    override suspend fun invoke(scope: B_2)
    {
        // Check if deep link was already processed
        if (activity.deepLinkProcessed)
            return

        scope.log("[SplashActivity-DynamicLink] onWindowFocusChanged: Retrying clipboard check...")
        val clipboardLink = DynamicLinkHelper.checkClipboardForDynamicLink(activity)
        if (clipboardLink != null)
        {
            scope.log("[SplashActivity-DynamicLink] onWindowFocusChanged: Clipboard link found, handling it")

            // Mark deep link as processed
            activity.deepLinkProcessed = true
            SplashActivity.handleDeepLink(activity, clipboardLink)
        }
    }
}
