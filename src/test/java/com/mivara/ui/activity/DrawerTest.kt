package com.mivara.ui.activity

import android.app.AlertDialog
import app.ui.bindings.ThemeChangeObserver
import com.mivara.Program
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The drawer's entries, opened as the toolbar's menu icon does. */
@RunWith(RobolectricTestRunner::class)
class DrawerTest {
    @Before
    fun clear() = Program.server.clearRequests()

    private fun openDrawer() {
        ThemeChangeObserver(2).invoke(Program.top)
        Program.settle()
    }

    @Test
    fun switchingLanguageRestartsInTheOtherLanguage() {
        val first = Program.start()
        val before = Program.server.requests.last().headers["Accept-Language"]
        openDrawer()
        assertTrue(Program.texts().toString(), Program.tap("Language"))
        Program.server.clearRequests()

        // The dialog lists English first, then Traditional Chinese.
        val dialog = ShadowDialog.getLatestDialog()
        val other = if (before == "en") "hk" else "en"
        if (dialog is AlertDialog) shadowOf(dialog).clickOnItem(if (other == "en") 0 else 1)
        else (dialog as androidx.appcompat.app.AlertDialog).listView.let { it.performItemClick(it, if (other == "en") 0 else 1, 0) }
        Program.settle()

        assertTrue(first.isFinishing)
        assertTrue(Program.top is MainActivity && Program.top !== first)
        val after = Program.server.requests.mapNotNull { it.headers["Accept-Language"] }.toSet()
        assertEquals(setOf(other), after)
    }
}
