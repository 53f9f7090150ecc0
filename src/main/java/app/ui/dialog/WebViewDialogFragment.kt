/*
 * Hosts a WebViewFragment inside a dialog. After super.x runs, it builds the fragment, routes its
 * toolbarListener to ActionLambda(8, this) and adds it to contentView in a transaction from k().
 */
package app.ui.dialog

import android.os.Bundle
import androidx.fragment.app.commit
import app.ui.action2.ActionLambda
import app.ui.base.BaseWindowDialogFragment
import com.mivara.R
import com.mivara.ui.fragment.WebViewFragment

class WebViewDialogFragment: BaseWindowDialogFragment(2131427385) {
    override fun getDialogStyle(): Int? = R.style.AlertDialogTheme

    override fun x(savedInstanceState: Bundle?) {
        super.x(savedInstanceState)
        // The web view gets this dialog's arguments.
        val fragment = WebViewFragment().apply {
            arguments = this@WebViewDialogFragment.v
            toolbarListener = { ActionLambda(8, this@WebViewDialogFragment).invoke() }
        }

        k().commit {
            add(R.id.contentView, fragment)
        }
    }
}
