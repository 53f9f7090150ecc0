package bindings

import android.view.View
import com.mivara.ui.custom.AppToolbar

/**
 * Re-centres the toolbar's centre title whenever the toolbar content is laid out again.
 */
class ToolbarLayoutListener(private val toolbar: AppToolbar) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View?, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        toolbar.alignCenterTitle()
    }
}
