package app.main

import R7.B_2
import com.mivara.helper.DynamicLinkHelper
import com.mivara.helper.extension.log
import com.mivara.ui.activity.SplashActivity

class SplashResumeClipboardLambda(
    private val activity: SplashActivity
) : suspend (B_2) -> Unit
{
    // Retries the clipboard on resume. Unlike the first check, this does not call
    // proceedAfterDeepLink.
    override suspend fun invoke(scope: B_2)
    {
        // Skip when a deep link was already processed
        if (activity.deepLinkProcessed)
            return

        scope.log("[SplashActivity-DynamicLink] onResume: Retrying clipboard check...")
        val clipboardLink = DynamicLinkHelper.checkClipboardForDynamicLink(activity)
        if (clipboardLink != null)
        {
            scope.log("[SplashActivity-DynamicLink] onResume: Clipboard link found, handling it")

            // Mark deep link as processed
            activity.deepLinkProcessed = true
            SplashActivity.handleDeepLink(activity, clipboardLink)
        }
    }
}
