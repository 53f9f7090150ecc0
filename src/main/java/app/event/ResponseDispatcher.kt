package app.event

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

/**
 * Selection callback whose behaviour is chosen by kind; target holds what the kind works on.
 * Kind 3 (target a CakeAccessoriesPlateFragment) runs when the greeting plate selection changes:
 * the previous plate's message field is hidden with its panel, so the soft keyboard that was
 * typing into it is closed. A fragment without an activity leaves the keyboard as it is.
 */
class ResponseDispatcher(val kind: Int, val target: Any) : (Any?) -> Unit {
    override fun invoke(selection: Any?) {
        when (kind) {
            3 -> {
                val fragment = target as Fragment
                val manager = fragment.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                manager?.hideSoftInputFromWindow(fragment.view?.windowToken, 0)
            }
        }
    }
}
