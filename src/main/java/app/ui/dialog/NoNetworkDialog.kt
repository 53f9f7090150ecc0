/*
 * Shows the no-network dialog with a rounded content box and a header whose root goes through
 * visibleIfUserLoggedIn. After showing, it wires a debounced retry button and a language button
 * whose icon follows LangPreferences.appLanguage.
 */
package app.ui.dialog

import app.ui.action2.ActionLambda
import app.ui.base.BaseDialogFragment
import app.ui.base.InvokeCallbackAction
import app.ui.bindings.ClickActionHandler
import com.mivara.R
import com.mivara.data.model.enumeration.Language
import app.ui.binding.DialogNoNetworkBinding
import com.mivara.helper.LangPreferences
import com.mivara.helper.extension.setOnDebouncedClickListener
import com.mivara.helper.extension.setRoundedCorner
import com.mivara.helper.extension.viewBinding
import com.mivara.helper.extension.visibleIfUserLoggedIn

class NoNetworkDialog : BaseDialogFragment(R.layout.dialog_no_network) {
    var dialogState: InvokeCallbackAction? = null
    val binding by viewBinding(DialogNoNetworkBinding::bind)

    override fun onBeforeShow() {
        binding.clContent.setRoundedCorner(15, false, false)
        binding.layoutHeader.root.visibleIfUserLoggedIn()
    }

    override fun onAfterShow() {
        binding.btnRetry.setOnDebouncedClickListener { ActionLambda(11, this).invoke() }
        val lang = binding.layoutHeader.lang
        // English gets the EN icon; every other language falls back to the other icon.
        if (LangPreferences.appLanguage == Language.EN) {
            lang.setImageResource(R.drawable.ic_lang_en)
        } else {
            lang.setImageResource(R.drawable.ic_lang_mm)
        }
        // Language taps go through ClickActionHandler(3, this) with no debounce, unlike retry.
        lang.setOnClickListener(ClickActionHandler(3, this))
    }
}
