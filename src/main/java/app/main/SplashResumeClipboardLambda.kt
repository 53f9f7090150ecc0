/*
 * Retries the clipboard link check when the activity resumes, unless a deep link was already
 * handled.
 */
package app.main

import kotlinx.coroutines.CoroutineScope
import com.mivara.helper.DynamicLinkHelper
import com.mivara.helper.extension.log
import com.mivara.ui.activity.SplashActivity

class SplashResumeClipboardLambda(
    private val activity: SplashActivity
) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope)
    {
        // Skip when a deep link was already processed
        if (activity.hasProcessedDeepLink)
            return

        scope.log("[SplashActivity-DynamicLink] onResume: Retrying clipboard check...")
        val clipboardLink = DynamicLinkHelper.checkClipboardForDynamicLink(activity)
        if (clipboardLink != null)
        {
            scope.log("[SplashActivity-DynamicLink] onResume: Clipboard link found, handling it")

            // Mark deep link as processed
            activity.hasProcessedDeepLink = true
            // The flag is set before the link is handled, so a retry that starts after this point
            // skips the link.
            activity.handleDeepLink(clipboardLink)
        }
    }
}
