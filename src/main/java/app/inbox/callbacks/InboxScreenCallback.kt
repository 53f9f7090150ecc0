/*
 * Acts as a one-argument callback for InboxIndexFragment, with kind choosing the behaviour: kind 0
 * takes a NavController, while 1 and any other value take a Resources result. Kind 0 acts only
 * when the inbox screen is current; it logs the screen, requests messages and clears
 * notifications. Kind 1 routes the result through inboxMessageResponse and other kinds through
 * customerInboxMessageResponse. Every branch returns Unit.
 */
package app.inbox.callbacks

import android.app.NotificationManager
import android.util.Log
import androidx.navigation.NavController
import app.ui.base.BaseFragment
import com.mivara.R
import com.mivara.data.api.Resources
import com.mivara.data.api.Status
import com.mivara.data.model.enumeration.fa.FirebaseScreen
import com.mivara.helper.AppRuntime
import com.mivara.helper.extension.logFAScreen
import com.mivara.ui.fragment.inbox.InboxIndexFragment

class InboxScreenCallback(
    @JvmField
    val receiver: InboxIndexFragment,
    @JvmField
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val navController = value as NavController

                // The !! throws NullPointerException when the controller has no current
                // destination, and any other destination skips all work.
                if (navController.currentDestination!!.id == R.id.inboxIndexFragment) {
                    val fragment = receiver

                    fragment.logFAScreen(FirebaseScreen.Inbox)

                    // Logged-in users get the member message request and others get the customer
                    // one.
                    if (AppRuntime.getIsLogin()) {
                        fragment.viewModel.startGetInboxMessageRequest()
                    } else {
                        fragment.viewModel.startGetCustomerInboxMessageRequest()
                    }

                    Log.i("inboxIndex", "resetBadgeCounterOfPushMessages")

                    val context = fragment.context

                    // "notification" is the Context.NOTIFICATION_SERVICE key; a null context gives
                    // a null manager, so cancelAll is skipped.
                    val notificationManager = (if (context != null) context.getSystemService(
                        "notification"
                    ) else null) as NotificationManager?

                    notificationManager?.cancelAll()
                }
            }

            1 -> {
                val resources = value as Resources<*>

                val fragment = receiver

                BaseFragment.handleResponse(fragment, resources, null, fragment.viewModel.inboxMessageResponse, null, null, InboxIndexResponseHandler(fragment, resources, 0), 58)
            }

            else -> {
                val resources = value as Resources<*>

                val fragment = receiver

                BaseFragment.handleResponse(fragment, resources, null, fragment.viewModel.customerInboxMessageResponse, null, null, InboxIndexResponseHandler(fragment, resources, 1), 58)

                // Only in the customer branch does FAILURE also hand updateEmptyState an empty
                // list.
                if (resources.status == Status.FAILURE) {
                    fragment.updateEmptyState(ArrayList())
                }
            }
        }

        return Unit
    }
}
