/*
 * Starts the app from different intents (a view link, a notification's redirect_url extra, a short
 * link, a clipboard link) and checks which fragment ends up visible and which requests reach
 * Program.server. Each test runs after the recorded requests are cleared, so its path checks see
 * only its own start. shown matches a visible fragment by its simple class name, and
 * luckyDrawAsked reads SplashActivity's private flag by reflection on the first recorded activity.
 */
package com.mivara.helper

import android.content.Intent
import android.net.Uri
import com.mivara.Program
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Links into the app: SplashActivity saves them, MainActivity's DeepLinkManager opens the page. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    /**
     * Without this, requests from an earlier test would satisfy or break the path assertions
     * below.
     */
    @Before
    fun clear() = Program.server.clearRequests()

    /**
     * Matches on the class name string, so a fragment that is added but hidden does not count.
     */
    private fun shown(name: String) = Program.fragments().any { it.javaClass.simpleName == name && it.isVisible }
    /** SplashActivity's flag for the lucky-draw link, which it hands to MainActivity. */
    private fun luckyDrawAsked() = com.mivara.ui.activity.SplashActivity::class.java.getDeclaredField("redirectToLuckyDraw")
        .apply { isAccessible = true }.getBoolean(Program.activities.first())
    @Test
    fun productLinkOpensItsDetail() {
        // The segment after the language picks the page type: "product", followed by the slug used
        // in the API path.
        Program.start(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.bakery.example/app/en/product/mango-fruit-tart")))

        assertTrue(Program.fragments().map { it.javaClass.simpleName }.toString(), shown("ProductDetailFragment"))
        // startsWith allows the request to carry a query string after the slug.
        assertTrue(Program.paths().toString(), Program.paths().any { it.startsWith("GET /api/v1/products/mango-fruit-tart") })
    }

    @Test
    fun unknownLinkSegmentIsIgnored() {
        // "recipes" is not a page type the app opens, so the start should stay on home.
        Program.start(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.bakery.example/app/en/recipes/mango-fruit-tart")))

        assertTrue(Program.fragments().map { it.javaClass.simpleName }.toString(), shown("HomeFragment"))
        assertFalse(shown("ProductDetailFragment"))
        // No request may carry the slug, so the link is not fetched under any other page type
        // either.
        assertFalse(Program.paths().toString(), Program.paths().any { it.contains("mango-fruit-tart") })
    }

    @Test
    fun notificationTapOpensItsRedirectUrl() {
        // ACTION_MAIN carries no data Uri, so the link comes only from the redirect_url extra.
        Program.start(Intent(Intent.ACTION_MAIN).putExtra("redirect_url", "https://www.bakery.example/app/en/news/baking-class"))

        assertTrue(Program.fragments().map { it.javaClass.simpleName }.toString(), shown("NewsDetailFragment"))
        assertTrue(Program.paths().toString(), Program.paths().any { it.startsWith("GET /api/v1/newses/baking-class") })
    }

    @Test
    fun timeMachineLinkSendsItsTokenFromThenOn() {
        Program.start(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.bakery.example/app/en/general/time-machine?timeMachineToken=tm-2030&timeMachineTimestamp=1893456000")))

        // The last theme request is one made after the link was read.
        val themed = Program.server.requests.last { it.path.startsWith("/api/v1/theme") }
        assertTrue(themed.headers.toString(), themed.headers["time-machine-token"] == "tm-2030")
        // The start's first request has no token header, so the header is only added once the link
        // has been handled.
        assertTrue(Program.server.requests.first().headers["time-machine-token"] == null)
    }

    @Test
    fun shortLinkAndClipboardLinkGoThroughTheResolver() {
        Program.start(Intent(Intent.ACTION_VIEW, Uri.parse("https://links.example/luckydraw")))
        assertTrue(Program.paths().toString(), "GET /prod/links/luckydraw" in Program.paths())
        // Reading the flag needs SplashActivity to still be the first entry in Program.activities.
        assertTrue(luckyDrawAsked())
        // The home page opens the lucky draw it was asked for: its intro, or its start for a member past it.
        assertTrue(Program.screen(), shown("LuckyDrawIntroFragment") || shown("LuckyDrawStartFragment"))

        // Cleared so the resolver check below cannot be met by the first start's request.
        Program.server.clearRequests()
        val clipboard = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.content.ClipboardManager::class.java)
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("", "https://links.example/luckydraw"))
        // A start with no intent, so the only link is the one on the clipboard.
        Program.start()
        assertTrue(Program.paths().toString(), "GET /prod/links/luckydraw" in Program.paths())
        // The resolver's answer can outlast one settle on a busy machine.
        repeat(3) { if (!luckyDrawAsked()) Program.settle() }
        assertTrue(luckyDrawAsked())
        // A resolved clipboard link is used once.
        assertTrue(clipboard.primaryClip?.getItemAt(0)?.text.isNullOrEmpty())
    }
}
