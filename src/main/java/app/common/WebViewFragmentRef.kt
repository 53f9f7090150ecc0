package app.common

import androidx.fragment.app.Fragment
import pickup.AddPickUpDialogListener

/**
 * Hands a child dialog the fragment that opened it. [kind] 29 is CheckOutFragment as the address
 * callback of MemberAddPickUpDialogFragment, which casts [fragment] back to CheckOutFragment.
 */
class WebViewFragmentRef(@JvmField val kind: Int, override val fragment: Fragment) : AddPickUpDialogListener
