package app.main

import kotlinx.coroutines.CoroutineScope
import com.mivara.helper.DynamicLinkHelper
import com.mivara.helper.extension.log
import com.mivara.ui.activity.SplashActivity

class SplashFocusClipboardLambda(
    private val activity: SplashActivity
) : suspend (CoroutineScope) -> Unit
{
    // Same retry as on resume, triggered by window focus. Both share hasProcessedDeepLink, so only
    // one of them handles a given clipboard link.
    override suspend fun invoke(scope: CoroutineScope)
    {
        // Check if deep link was already processed
        if (activity.hasProcessedDeepLink)
            return

        scope.log("[SplashActivity-DynamicLink] onWindowFocusChanged: Retrying clipboard check...")
        val clipboardLink = DynamicLinkHelper.checkClipboardForDynamicLink(activity)
        if (clipboardLink != null)
        {
            scope.log("[SplashActivity-DynamicLink] onWindowFocusChanged: Clipboard link found, handling it")

            // Mark deep link as processed
            activity.hasProcessedDeepLink = true
            activity.handleDeepLink(clipboardLink)
        }
    }
}
