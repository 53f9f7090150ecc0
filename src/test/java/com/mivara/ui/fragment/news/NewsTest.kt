package com.mivara.ui.fragment.news

import android.os.Looper
import com.mivara.Program
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The news tab: its list and a news item's page. */
@RunWith(RobolectricTestRunner::class)
class NewsTest {
    /** Runs the layout passes, which wait on frames that need the clock to move. */
    private fun frames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        Program.settle()
    }

    @Test
    fun newsListOpensAnItem() {
        Program.start()
        // The day's popup shows over the pages first (once a day); a person closes it.
        Program.tap("ivClose")
        Program.tap("nav_graph_newsUi")
        frames()
        val texts = Program.texts()
        assertTrue(texts.toString(), ("Spring offer" in texts && "Kids baking class" in texts) || ("春日優惠" in texts && "兒童烘焙班" in texts))

        Program.tap(texts.first { it == "Spring offer" || it == "春日優惠" })
        frames()
        // The page shows the item's title and recommended products from the stand-in's answer.
        val page = Program.texts()
        assertTrue(Program.fragments().any { it is NewsDetailFragment && it.isVisible })
        assertTrue(page.toString(), ("Spring offer" in page || "春日優惠" in page) && ("Velvet Rose Cake" in page || "絲絨玫瑰蛋糕" in page))

        // Back to the list, then the other item: the first page's view is gone by then.
        Program.back()
        frames()
        Program.tap(texts.first { it == "Kids baking class" || it == "兒童烘焙班" })
        frames()
        val second = Program.texts()
        assertTrue(Program.screen(), Program.fragments().any { it is NewsDetailFragment && it.isVisible } && ("Kids baking class" in second || "兒童烘焙班" in second))
    }
}
