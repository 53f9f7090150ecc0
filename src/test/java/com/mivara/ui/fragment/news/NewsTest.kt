package com.mivara.ui.fragment.news

import com.mivara.Program
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The news tab: category tabs, each tab's list, and a news item's detail. */
@RunWith(RobolectricTestRunner::class)
class NewsTest {
    @Before
    fun clear() = Program.server.clearRequests()

    /** Lets the pager lay out its pages: layout passes run on animation frames, which need the clock to move. */
    private fun frames() {
        repeat(2) {
            Program.settle()
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        }
        Program.settle()
    }

    private fun paths() = Program.server.requests.map { "${it.method} ${it.path}" }

    @Test
    fun newsTabListsByCategoryAndOpensADetail() {
        Program.start()
        Program.tap("nav_graph_newsUi")
        frames()

        assertTrue(paths().toString(), paths().any { it.startsWith("GET /api/v1/news-categories") })
        val bunDay = Program.texts().firstOrNull { it == "Bun day" || it == "餐包日" }
        assertTrue(Program.texts().toString() + paths(), bunDay != null)

        Program.tap(bunDay!!)
        frames()
        assertTrue(Program.fragments().map { it.javaClass.simpleName }.toString(), Program.fragments().any { it is NewsDetailFragment && it.isVisible })
        assertTrue(paths().toString(), paths().any { it.startsWith("GET /api/v1/newses/bun-day") })

        Program.back()
        frames()
        Program.server.clearRequests()
        assertTrue(Program.texts().toString(), Program.tap("Events") || Program.tap("活動"))
        frames()
        assertTrue(paths().toString(), paths().any { it.startsWith("GET /api/v1/newses") && it.contains("newsCategoryAlias=events") })
    }
}
