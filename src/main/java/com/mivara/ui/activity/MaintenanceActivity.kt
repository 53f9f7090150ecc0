/*
 * Shows a maintenance card in which both the action button and the language image only call
 * onBackPressed, with a view limited to logged-in users and a language image that matches the
 * current app language.
 */
package com.mivara.ui.activity

import android.os.Bundle
import app.ui.base.BaseActivity
import app.ui.binding.ToolbarCardBinding
import com.mivara.R
import com.mivara.data.model.enumeration.Language
import com.mivara.helper.LangPreferences
import com.mivara.helper.extension.visibleIfUserLoggedIn

class MaintenanceActivity : BaseActivity() {
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ToolbarCardBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootLayout)
        binding.apply {
            contentBinding.loggedInView.visibleIfUserLoggedIn()
            actionButton.setOnClickListener {
                onBackPressed()
            }
            contentBinding.languageImage.apply {
                // Every language other than EN gets the zh_tw image.
                if (LangPreferences.appLanguage == Language.EN) {
                    setImageResource(R.drawable.selector_language_en)
                } else {
                    setImageResource(R.drawable.selector_language_zh_tw)
                }
                setOnClickListener {
                    onBackPressed()
                }
            }
        }
    }
}
