/*
 * Acts as a single function whose kind selects what to do with its argument: navigation actions on
 * MainActivity, field lookups, pass-through or null tests, and an inbox badge update. Many
 * branches return Unit, while kinds 4, 5, 6, 8, 10 and 14 return a value, and kinds outside 0 to
 * 17 return null.
 */
package app.ui.bindings

import android.view.Gravity
import android.view.View
import com.mivara.data.api.Resources
import com.mivara.data.api.Status
import com.mivara.data.api.response.BaseErrorResponse
import com.mivara.data.api.response.InboxUnreadCountResponse
import com.mivara.data.api.response.ThemeResponse
import com.mivara.helper.NavigationManager
import com.mivara.helper.extension.hideKeyboard
import com.mivara.ui.activity.MainActivity

class ThemeChangeObserver(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> (p1 as MainActivity).run {
            // Kinds 0 and 1 are identical: they pop the back stack when a nav controller is
            // present and otherwise do nothing.
            navControllerLiveData?.value?.popBackStack()
            Unit
        }
        1 -> (p1 as MainActivity).run {
            navControllerLiveData?.value?.popBackStack()
            Unit
        }
        2 -> (p1 as MainActivity).run {
            binding?.drawerLayout?.apply {

                openDrawer(Gravity.START)

            }
            Unit
        }
        3 -> (p1 as MainActivity).run {
            hideKeyboard(this)
        }
        4 -> (p1 as O7.k_2).iterator()
        5 -> p1
        6 -> p1 == null
        7 -> (p1 as MainActivity).run {
            hideKeyboard(this)
        }
        8 -> (p1 as ThemeResponse.Data.FloatButton?)?.android?.homePage
        // Kinds 9, 13 and 15 only cast, so a non-null value of another type throws, and they
        // return Unit from the empty block.
        9 -> (p1 as BaseErrorResponse?).run {
        }
        10 -> (p1 as ThemeResponse.Data.FloatButton?)?.android?.newsPage
        11 -> {}
        12 -> {}
        13 -> (p1 as BaseErrorResponse?).run {
        }
        14 -> (p1 as ThemeResponse.Data.FloatButton?)?.android?.productPage
        15 -> (p1 as BaseErrorResponse?).run {
        }
        16 -> {}
        17 -> (p1 as Resources<*>).run {
            if (status == Status.SUCCESS) {
                // A null response or null data counts as 0 unread; statuses other than SUCCESS
                // leave the indicator unchanged.
                val inboxUnreadCount =
                    (response as InboxUnreadCountResponse?)?.data?.size ?: 0
                NavigationManager.updateInboxUnreadIndicator(inboxUnreadCount)
            }
        }
        else -> null
    }
}
