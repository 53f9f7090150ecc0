/*
 * Shows the registration success screen: the header view sets the status bar colour, the tips text
 * is underlined, and Done opens the home screen through MainActivity.
 */
package com.mivara.ui.fragment.login

import android.text.style.UnderlineSpan
import app.ui.base.BaseFragment
import com.mivara.R
import com.mivara.databinding.FragmentRegisterSuccessBinding
import com.mivara.helper.extension.setOnDebouncedClickListener
import com.mivara.helper.extension.viewBinding
import com.mivara.ui.activity.MainActivity
import span.SpannableBuilder

class RegisterSuccessFragment : BaseFragment(R.layout.fragment_register_success) {

    private val binding by viewBinding(FragmentRegisterSuccessBinding::bind)

    override fun setupView() {
        // update status bar
        changeStatusBarColorByView(binding.viewHeader, true)

        // tips
        binding.tvTips.text = SpannableBuilder(
            getString(R.string.register_success_tips),
            UnderlineSpan()
        )

        binding.btnDone.setOnDebouncedClickListener {
            (requireActivity() as MainActivity).navigateToHome()
        }
    }

    /**
     * Restores the status bar colour that setupView changed, once this view goes away.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        // update status bar
        resetStatusBarColor()
    }

}
