/*
 * Checks SplashActivity's hand-over on start: normally it reaches MainActivity with the home tab
 * after calls to /config/info, /api/v1/customers and announcements. With the server's maintenance
 * flag set, the start lands on MaintenanceActivity instead.
 */
package com.mivara.ui.activity

import com.mivara.Program
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The start: SplashActivity runs the config chain against the stand-in and hands over. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun clear() = Program.server.clearRequests()

    @After
    fun maintenanceOff() {
        // Program.server is shared across tests, so the flag is cleared to keep later starts from
        // landing on the maintenance screen.
        Program.server.setMaintenance(false)
    }

    @Test
    fun splashGoesToMainWithHomeTab() {
        val main = Program.start()

        assertTrue(main is MainActivity)
        val paths = Program.server.requests.map { "${it.method} ${it.path}" }
        assertTrue(paths.toString(), "GET /config/info" in paths)
        assertTrue(paths.toString(), "POST /api/v1/customers" in paths)
        assertTrue(paths.toString(), paths.any { it.startsWith("GET /api/v1/announcements") })
        assertTrue(Program.fragments().map { it.javaClass.simpleName }.toString(), Program.fragments().any { it.javaClass.simpleName == "HomeFragment" && it.isVisible })
    }

    @Test
    fun maintenanceFlagOpensMaintenanceScreen() {
        Program.server.setMaintenance(true)

        // Compares the exact class, so a subclass or MainActivity fails.
        assertEquals(MaintenanceActivity::class.java, Program.start().javaClass)
    }
}
