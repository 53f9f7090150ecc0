package app.tasks

import android.webkit.WebView
import com.mivara.helper.AppPreferences
import com.mivara.helper.AppRuntime
import com.mivara.helper.extension.toVisible
import com.mivara.ui.dialog.LuckyDrawFlipCardDialogFragment
import com.mivara.ui.fragment.checkout.PaymentWebViewFragment
import com.mivara.ui.fragment.news.NewsDetailFragment
import com.mivara.ui.fragment.product.ProductCategoryFragment
import com.mivara.ui.fragment.recommend.RecommendFriendFragment

/**
 * A small job posted to the UI thread. [kind] picks the job and what [target] must be:
 * - 4: LuckyDrawFlipCardDialogFragment; the faded-in win border stays fully shown;
 * - 6: a member token from the web page; the user is logged in with it;
 * - 8: PaymentWebViewFragment; Google Pay is started for the order the page sent;
 * - 9: the WebView whose page was opened outside the app; its loading stops;
 * - 17: NewsDetailFragment; the article scrolls back to the remembered position;
 * - 18: ProductCategoryFragment; the header expands again after a scroll to the top;
 * - 20: RecommendFriendFragment; the filled-in page content is shown.
 * A kind paired with another target throws ClassCastException.
 */
class DispatchRunnable(val kind: Int, val target: Any?) : Runnable {
    override fun run() {
        when (kind) {
            4 -> (target as LuckyDrawFlipCardDialogFragment).binding.ivResult.alpha = 1f
            6 -> {
                // Stored like a login response's token; the guest token is dropped before the
                // login flag is raised.
                AppPreferences.memberToken = target as String?
                AppPreferences.customerToken = null
                AppRuntime.updateIsLogin(true)
            }
            8 -> (target as PaymentWebViewFragment).run {
                googlePayViewModel.requestPayment(requireActivity(), paymentsClient, googlePayProceedOrder)
            }
            9 -> (target as WebView).stopLoading()
            17 -> (target as NewsDetailFragment).run {
                binding.scrollView.scrollTo(0, scrollPosition)
                // Cleared so the position is restored only once.
                scrollPosition = -1
            }
            18 -> (target as ProductCategoryFragment).binding.appBar.setExpanded(true)
            20 -> (target as RecommendFriendFragment).binding.layoutContent.toVisible()
        }
    }
}
