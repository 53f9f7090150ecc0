/*
 * Wraps one NavigationManager call on argument, picked by kind: 0 opens a web view with true, 1
 * pops to the start destination, 2 goes to the inbox, and other values open a web view with two
 * false flags.
 */
package app.inbox.callbacks

import com.mivara.helper.NavigationManager

class NavigationAction(
    @JvmField
    val argument: String,
    @JvmField
    val kind: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                NavigationManager.toWebView(this.argument, "", true)

                return Unit
            }

            1 -> {
                // Kinds 1 and 2 return the NavigationManager result, while the web view kinds
                // return Unit.
                return NavigationManager.popToStartDestination(this.argument)
            }

            2 -> {
                val destination = argument

                return NavigationManager.toInbox(destination)
            }

            else -> {
                val visit = this.argument

                NavigationManager.toWebView(visit, "", false, false)

                return Unit
            }
        }
    }
}
