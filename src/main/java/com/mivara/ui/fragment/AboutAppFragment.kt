/*
 * Fills the about screen with a formatted version line and a long description built from string
 * resources, and shows a toast with the debug-signal response's status whenever the view model's
 * observable emits while the view exists.
 */
package com.mivara.ui.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.ui.base.BaseFragment
import com.mivara.R
import com.mivara.data.viewmodel.AboutAppViewModel
import com.mivara.databinding.FragmentAboutAppBinding
import com.mivara.helper.extension.viewBinding

class AboutAppFragment : BaseFragment(R.layout.fragment_about_app) {
    /* ───────────────────────── View-Binding ───────────────────────── */
    private val binding by viewBinding(FragmentAboutAppBinding::bind)
    val viewModel: AboutAppViewModel by viewModels()

    override fun setupView() {
        // The resource is a format pattern that gets the two fixed literals in order, so it must
        // not use more than two specifiers.
        binding.versionText.text = getString(R.string.about_app_version).format("3.82", "388")

        // Eight resources are joined in a fixed order, and each one except the last is followed by
        // three newlines, which leaves two blank lines between parts.
        binding.descriptionText.text = buildString {
            append(getString(R.string.about_app_version_title)).append("\n\n\n")

            append(getString(R.string.about_app_description)).append("\n\n\n")
            append(getString(R.string.about_app_description2)).append("\n\n\n")
            append(getString(R.string.about_app_description3)).append("\n\n\n")
            append(getString(R.string.about_app_description4)).append("\n\n\n")
            append(getString(R.string.about_app_description5)).append("\n\n\n")
            append(getString(R.string.about_app_description6)).append("\n\n\n")
            append(getString(R.string.about_app_description7))
        }
    }

    override fun setupData() = Unit

    /* ────────────────── Interaction et logique ────────────────── */
    override fun setupListeners() {
        // The observer is tied to viewLifecycleOwner, so it stops receiving values once the view
        // is destroyed.
        viewModel.debugSignalResponse.observable.observe(
            viewLifecycleOwner,
            Observer { debugSignalDto ->
                with(debugSignalDto) {
                    showToast(status.toString())
                }
            }
        )
    }
}
