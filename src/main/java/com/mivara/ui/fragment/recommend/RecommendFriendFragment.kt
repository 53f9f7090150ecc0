/*
 * Prepares a screen whose content area and list start hidden. setupView wires the toolbar back
 * action, disables the second button, builds the list with 15dp item margins, configures both web
 * views and then starts the inviter page request on the view model. setupListeners observes that
 * request's response with the view lifecycle owner, and setupData attaches a click listener to
 * each button. The companion helpers configure a WebView, wrap a body string in a minimal HTML
 * page and tint a button from a color string.
 */
package com.mivara.ui.fragment.recommend

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.fragment.app.viewModels
import com.google.android.material.button.MaterialButton
import com.mivara.R
import com.mivara.data.model.enumeration.AppToolbarEvent
import com.mivara.data.viewmodel.recommend.RecommendFriendViewModel
import com.mivara.databinding.FragmentRecommendFriendBinding
import com.mivara.helper.decoration.MarginItemDecoration
import com.mivara.helper.extension.dpToPx
import com.mivara.helper.extension.initLinearLayout
import com.mivara.helper.extension.toGone
import com.mivara.helper.extension.viewBinding
import adapters.ContentItemAdapter
import app.ui.base.BaseFragment
import common.AdapterCallback
import forgetpassword.ActionDispatcher
import app.ui.bindings.ActionLambda
import com.mivara.helper.extension.toHtml
import checkoutaddress.ObserverWrapper
import recommend.RecommendClickListener

class RecommendFriendFragment : BaseFragment(R.layout.fragment_recommend_friend) {

    val binding by viewBinding(FragmentRecommendFriendBinding::bind)
    val viewModel: RecommendFriendViewModel by viewModels()
    var adapter: ContentItemAdapter? = null
    var inviterCode: String? = null
    var inviteMessage: String? = null

    override fun isLeftDrawerEnabled(): Boolean = false

    override fun setupView() {
        // Kind 12 of ActionDispatcher pops this fragment off its navigation back stack, so the
        // toolbar back event returns to the previous destination.
        binding.toolbar.setOnEventClick(AppToolbarEvent.BACK, ActionDispatcher(12, this)::invoke)
        binding.button2.isEnabled = false

        binding.layoutContent.toGone()
        // The adapter is created here, so the field is non-null from this point on and the !!
        // below cannot fail.
        adapter = ContentItemAdapter(this, null, AdapterCallback(1))
        // The 15dp margin is converted to pixels and truncated by toInt: at a density of 2.0 it
        // becomes 30px, and at 2.75 it becomes 41.25, stored as 41.
        binding.recyclerView.initLinearLayout(
            mAdapter = adapter!!,
            decoration = listOf(
                MarginItemDecoration(15.dpToPx(requireContext()).toInt(), true)
            ),
        )
        // Items may change size, and with the item animator removed, list updates are drawn
        // without change animations.
        binding.recyclerView.setHasFixedSize(false)
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.toGone()

        setupWebView(binding.webView1)
        setupWebView(binding.webView2)

        // The request is sent last, after both web views are configured. Its result arrives
        // through the response observed in setupListeners.
        viewModel.startReferralInviterPageRequest()
    }

    override fun setupData() {
        // Both buttons use the same listener class and differ only in the index passed.
        binding.button1.setOnClickListener(RecommendClickListener(this, 0))
        binding.button2.setOnClickListener(RecommendClickListener(this, 1))
    }

    override fun setupListeners() {
        // The observation is bound to viewLifecycleOwner rather than the fragment, so it ends when
        // the view is destroyed.
        viewModel.referralInviterPageResponse.observable.observe(
            viewLifecycleOwner,
            ObserverWrapper(13, ActionLambda(21, this))
        )
    }

    override fun shouldShowBottomNav(): Boolean = false

    companion object {
        /**
         * Touch-mode focus lets page inputs take the keyboard. The wide viewport together with
         * overview mode scales pages to the view width, and the mixed-content mode loads http
         * resources inside https pages.
         */
        fun setupWebView(webView: WebView) {
            webView.run {
                isFocusable = true
                isFocusableInTouchMode = true
                overScrollMode = View.OVER_SCROLL_NEVER
                settings.run {
                    javaScriptEnabled = true
                    domStorageEnabled = true
                    loadWithOverviewMode = true
                    useWideViewPort = true
                    mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
                }
            }
        }

        /**
         * The body is converted with toHtml, wrapped with a word-wrap rule and a device-width
         * viewport, and trimIndent strips the shared indentation. Because the base URL is null,
         * relative references in the body have no base to resolve against.
         */
        fun loadHtmlContent(webView: WebView, body: String) {
            val html = ("\n" +
                    "            <html>\n" +
                    "            <head>\n" +
                    "                <style>\n" +
                    "                    div {word-wrap: break-word;}\n" +
                    "                </style>\n" +
                    "                <meta name=\"viewport\" content=\"width=device-width, user-scalable=yes\">\n" +
                    "            </head>\n" +
                    "            <body style='margin:0;padding:0;'>\n" +
                    "                ${body.toHtml()}\n" +
                    "            </body>\n" +
                    "            </html>\n" +
                    "            ").trimIndent()
            webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
        }

        /**
         * A null or blank string leaves the tint unchanged. An unparseable value such as
         * "blue-ish" makes parseColor throw, which runCatching turns into null, so nothing
         * happens. "#FF0000" tints the button red.
         */
        fun setButtonColor(button: MaterialButton, colorString: String?) {
            if (!colorString.isNullOrBlank()) {
                runCatching { Color.parseColor(colorString) }.getOrNull()?.let {
                    button.backgroundTintList = ColorStateList.valueOf(it)
                }
            }
        }
    }
}
