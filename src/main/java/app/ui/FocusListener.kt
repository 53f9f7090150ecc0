package app.ui

import android.view.View
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

/** Opens the suggestion list of [searchInput] when the search field gains focus. */
class FocusListener(val searchInput: AppCompatAutoCompleteTextView) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            searchInput.showDropDown()
        }
    }
}
