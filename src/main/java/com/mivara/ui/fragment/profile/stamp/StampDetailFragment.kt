/*
 * Shows one stamp passed in through navigation: the stamp view binds its data and a transfer
 * action, and the stamp's content is rendered as HTML in a web view. The transfer result arrives
 * on a view model scoped to this fragment, and setupListeners hands it to the callback.
 */
package com.mivara.ui.fragment.profile.stamp

import android.webkit.WebView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import stamp.ui.StampDetailCallback
import stamp.ui.StampDetailFragmentArgs
import app.ui.base.BaseFragment
import com.mivara.R
import com.mivara.data.viewmodel.TransferEStampViewModel
import com.mivara.databinding.FragmentStampDetailBinding
import com.mivara.helper.extension.viewBinding
import com.mivara.helper.extension.toHtml

class StampDetailFragment : BaseFragment(R.layout.fragment_stamp_detail) {

    val binding by viewBinding(FragmentStampDetailBinding::bind)

    private val navArgs by navArgs<StampDetailFragmentArgs>()
    val viewModel: TransferEStampViewModel by viewModels()

    override fun setupView() {
        // Without stamp data the stamp view stays unbound and the web view stays empty.
        navArgs.stampData?.let {
            // A transfer from the stamp view asks first; its answer, in setupListeners, closes
            // this screen and shares the link.
            binding.stampView.bind(it) { stamp -> StampDetailCallback(this, 1).invoke(stamp) }

            // The style lets long unbroken words wrap, the viewport fits the page to the screen
            // width while still allowing zoom, and the zeroed body margins keep the content flush
            // with the view.
            val htmlText = """
            <html>
            <head>
                <style>
                    div {word-wrap: break-word;}
                </style>
                <meta name="viewport" content="width=device-width, user-scalable=yes">
            </head>
            <body style='margin:0;padding:0;'>
                ${it.content?.toHtml()}
            </body>
            </html>
            """.trimIndent()

            (binding.webView.binding.webView as WebView).loadDataWithBaseURL(null, htmlText, "text/html", "UTF-8", null)
        }
    }

    override fun setupListeners() {
        viewModel.transferEStampResponse.observable.observe(viewLifecycleOwner) {
            StampDetailCallback(this, 0).invoke(it)
        }
    }
}
