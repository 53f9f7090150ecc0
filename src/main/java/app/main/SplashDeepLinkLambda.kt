/*
 * Resolves the link the splash screen was opened with by trying three sources in order and
 * stopping at the first hit: the intent's data, the clipboard, then Firebase Dynamic Links. The
 * first two paths call SplashActivity.handleDeepLink, set deepLinkProcessed and call
 * proceedAfterDeepLink before returning. The Firebase path only builds a task and attaches
 * success, failure and completion callbacks bound to the activity, so its outcome is handled after
 * invoke returns.
 */
package app.main

import R7.B_2
import android.content.Intent
import app.callback.ScopedActivityAction
import app.listener.ScopedActivityListener
import com.google.android.gms.common.api.internal.LifecycleCallback
import com.google.firebase.FirebaseApp
import com.mivara.helper.DynamicLinkHelper
import com.mivara.helper.FragmentCallback
import com.mivara.helper.extension.log
import com.mivara.ui.activity.SplashActivity
import java.util.concurrent.Executor

class SplashDeepLinkLambda(
    private val activity: SplashActivity
) : suspend (B_2) -> Unit
{
    override suspend fun invoke(scope: B_2)
    {
        // Try direct link first
        scope.log("[SplashActivity-DynamicLink] Checking direct link...")
        val directLink = DynamicLinkHelper.handleDirectLink(activity.intent.data)
        scope.log("[SplashActivity-DynamicLink] handleDirectLink returned: $directLink")
        if (directLink != null)
        {
            scope.log("[SplashActivity-DynamicLink] Direct link found, handling it")
            SplashActivity.handleDeepLink(activity, directLink)

            // Mark deep link as processed
            activity.log("[SplashActivity-DeepLink] Marking deep link processing as completed")
            activity.deepLinkProcessed = true
            activity.proceedAfterDeepLink()
            return
        }
        scope.log("[SplashActivity-DynamicLink] No direct link found, proceeding to check clipboard")

        // If no direct link, check clipboard
        scope.log("[SplashActivity-DynamicLink] Checking clipboard link...")
        val clipboardLink = DynamicLinkHelper.checkClipboardForDynamicLink(activity)
        scope.log("[SplashActivity-DynamicLink] checkClipboardForDynamicLink returned: $clipboardLink")
        if (clipboardLink != null)
        {
            scope.log("[SplashActivity-DynamicLink] Clipboard link found, handling it")
            SplashActivity.handleDeepLink(activity, clipboardLink)

            // Mark deep link as processed
            activity.log("[SplashActivity-DeepLink] Marking deep link processing as completed")
            activity.deepLinkProcessed = true
            activity.proceedAfterDeepLink()
            return
        }
        scope.log("[SplashActivity-DynamicLink] No clipboard link found, proceeding to Firebase dynamic link")

        // FirebaseApp.getInstance returns the default app and throws if it has not been
        // initialised. The component is looked up by its class under a lock on that class.
        val dynamicLinks = synchronized(C4.a_2::class.java)
        {
            val app = FirebaseApp.getInstance()
            synchronized(C4.a_2::class.java)
            {
                app.get(C4.a_2::class.java)
            }
        }
        val intent: Intent? = activity.intent
        // This cast fails at run time if the registered component is of another type.
        val linksImpl = dynamicLinks as D4.e_2
        var pendingLinkData: C4.b_2? = null
        val dataString = intent?.dataString
        // The request is built from the intent's data string, which is null when there is no
        // intent or no data.
        val apiCall = D4.d(linksImpl.b, dataString)
        var task: h3.o_2 = linksImpl.a.b(1, apiCall)
        // When the intent extras already carry link data, an already-completed task replaces the
        // request task, and the listeners below attach to that completed task.
        if (intent != null)
        {
            // Link data already attached to the intent is used directly
            val linkData = X2.c_2.g(intent, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA", D4.a_2.CREATOR) as D4.a_2?
            if (linkData != null)
            {
                pendingLinkData = C4.b_2(linkData)
            }
            if (pendingLinkData != null)
            {
                task = com.google.android.gms.tasks.Tasks.forResult(pendingLinkData)
            }
        }

        // Success listener, bound to the activity's lifecycle
        val successCallback = FragmentCallback(20, ScopedActivityAction(scope, 5, activity))
        val executor = h3.i_2.a as Executor
        // The success and failure listeners share one executor. Each is added to the task and also
        // to a lifecycle callback found under the tag TaskOnStopCallback.
        val successListener = h3.l_2(executor, successCallback as h3.e_2)
        task.b.e(successListener)
        val successFragment = LifecycleCallback.b(activity)
        val successStopCallback = successFragment.e(h3.n_2::class.java, "TaskOnStopCallback") as h3.n_2?
        (successStopCallback ?: h3.n_2(successFragment)).i(successListener)
        task.q()

        // Failure listener, bound to the activity's lifecycle
        val failureCallback = FragmentCallback(21, activity)
        val failureListener = h3.l_2(executor, failureCallback as h3.d)
        task.b.e(failureListener)
        val failureFragment = LifecycleCallback.b(activity)
        val failureStopCallback = failureFragment.e(h3.n_2::class.java, "TaskOnStopCallback") as h3.n_2?
        (failureStopCallback ?: h3.n_2(failureFragment)).i(failureListener)
        task.q()

        // The completion listener is added last and gets the same scope and activity as the
        // success callback.
        task.a(ScopedActivityListener(scope, 12, activity))
    }
}
