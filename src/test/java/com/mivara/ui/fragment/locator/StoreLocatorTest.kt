package com.mivara.ui.fragment.locator

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.ui.StoreLocatorListFragment
import app.ui.StoreLocatorMapFragment
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzah
import com.google.android.gms.internal.maps.zzi
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.mivara.Program
import com.mivara.data.api.response.StoreListResponse
import com.mivara.ui.custom.AppDropDownView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit

/** The store locator tab: stores filtered by area and district, and the map page with its markers. */
@RunWith(RobolectricTestRunner::class)
class StoreLocatorTest {
    @Before
    fun clear() = Program.server.clearRequests()

    /** Lets layout passes and posted work run, then waits for the stand-in. */
    private fun frames() {
        repeat(3) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Program.settle(200) }
    }

    private fun tap(target: String) = Program.tap(target).also { frames() }

    /** Picks an option of a dropdown as its list popup does. */
    private fun choose(dropDown: String, text: String) {
        val view = Program.find(dropDown) as AppDropDownView
        val i = view.optionList.indexOfFirst { it.displayText == text }
        assertTrue("$text in ${view.optionList.map { it.displayText }}", i >= 0)
        view.binding.input.onItemClickListener.onItemClick(null, null, i, i.toLong())
        frames()
    }

    private val storeNames = listOf("Central Shop", "Mong Kok Shop", "Kwun Tong Kiosk")

    /**
     * The rows the store list shows. The host runs no layout pass after the list changes, so the
     * list is measured and laid out at a phone's size first.
     */
    private fun shownStores(): List<String> {
        val list = Program.fragments().filterIsInstance<StoreLocatorListFragment>().single().binding.storeList
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return Program.texts().filter { it in storeNames }
    }

    @Test
    fun districtFilterListsOnlyItsStoresAndMapButtonOpensTheMap() {
        Program.start()
        assertTrue(tap("nav_store_locator"))

        val paths = Program.server.requests.map { "${it.method} ${it.path}" }
        assertTrue(paths.toString(), paths.containsAll(listOf("GET /api/v1/areas", "GET /api/v1/districts", "GET /api/v1/stores")))
        assertEquals(storeNames, shownStores())

        choose("areaDropDown", "Kowloon")
        assertEquals(listOf("Mong Kok Shop", "Kwun Tong Kiosk"), shownStores())
        // The district list now holds only the area's districts.
        assertEquals(listOf("All", "Mong Kok", "Kwun Tong"), (Program.find("districtDropDown") as AppDropDownView).optionList.map { it.displayText })
        choose("districtDropDown", "Kwun Tong")
        assertEquals(listOf("Kwun Tong Kiosk"), shownStores())
        // The lists the drop-downs open offer every option.
        for (name in listOf("areaDropDown", "districtDropDown")) (Program.find(name) as AppDropDownView).let { view ->
            assertEquals(view.optionList.map { it.displayText }, (0 until view.binding.input.adapter.count).map { view.binding.input.adapter.getItem(it) })
        }

        // The row's phone button dials the store; its map button turns to the map page.
        assertTrue(tap("btn_call"))
        assertEquals("tel:2100 0003", Program.outside.last().data.toString())
        assertTrue(tap("btn_map"))
        val pager = Program.find("viewPager") as ViewPager2
        assertEquals(1, pager.currentItem)
        repeat(3) {
            pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            pager.layout(0, 0, 1080, 1920)
            frames()
        }

        // The Maps module can't draw here: the map it would hand over is one that records calls.
        val mapFragment = Program.fragments().filterIsInstance<StoreLocatorMapFragment>().single()
        val map = FakeMap()
        mapFragment.onMapReady(map.googleMap)
        frames()
        assertEquals(storeNames, map.markers.map { it.title })
        assertEquals(LatLng(22.3110, 114.2250), map.markers[2].position)
        // The selected store's marker gets the camera and its info window.
        assertEquals(listOf(false, false, true), map.markers.map { it.infoShown })
        assertEquals("Kwun Tong Kiosk", (map.markers[2].tag as StoreListResponse.Data).title)
    }

    @Test
    fun areaAllResetsDistrictsAndListsEveryStore() {
        Program.start()
        tap("nav_store_locator")
        choose("areaDropDown", "Hong Kong Island")
        assertEquals(listOf("Central Shop"), shownStores())
        choose("districtDropDown", "Eastern")
        assertEquals(emptyList<String>(), shownStores())
        choose("areaDropDown", "All")
        assertEquals(listOf("All", "Central", "Eastern", "Mong Kok", "Kwun Tong"), (Program.find("districtDropDown") as AppDropDownView).optionList.map { it.displayText })
        assertEquals(storeNames, shownStores())
    }

    /**
     * A GoogleMap over a delegate that keeps the markers the app adds; camera moves end at once.
     * The factories the Maps module would initialise hand back plain wrappers.
     */
    class FakeMap {
        class Marker(val title: String?, var position: LatLng) {
            var tag: Any? = null
            var infoShown = false
        }

        val markers = ArrayList<Marker>()

        private fun <T> proxy(type: Class<T>, handler: (String, Array<out Any?>) -> Any?): T =
            type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { self, method, args ->
                val a = args ?: emptyArray()
                when (method.name) {
                    "asBinder" -> null
                    "hashCode" -> System.identityHashCode(self)
                    "equals" -> self === a[0]
                    "toString" -> type.simpleName
                    else -> handler(method.name, a) ?: when (method.returnType) {
                        java.lang.Boolean.TYPE -> false
                        Integer.TYPE -> 0
                        java.lang.Float.TYPE -> 0f
                        else -> null
                    }
                }
            })

        private fun markerDelegate(marker: Marker): zzah = proxy(zzah::class.java) { name, a ->
            when (name) {
                "zzj" -> marker.position
                "zzm" -> marker.title
                "zzz" -> { marker.tag = ObjectWrapper.unwrap(a[0] as com.google.android.gms.dynamic.IObjectWrapper); null }
                "zzi" -> marker.tag?.let { ObjectWrapper.wrap(it) }
                "zzD" -> { marker.infoShown = true; null }
                "zzH" -> marker.infoShown
                else -> null
            }
        }

        private val delegate: IGoogleMapDelegate = proxy(IGoogleMapDelegate::class.java) { name, a ->
            when (name) {
                "addMarker" -> (a[0] as MarkerOptions).let { Marker(it.title, it.position) }.also { markers += it }.let { markerDelegate(it) }
                "animateCameraWithCallback", "animateCameraWithDurationAndCallback" ->
                    a.last()?.let { com.google.android.gms.maps.internal.zzd::class.java.getMethod("zzc").invoke(it) } // onFinish
                else -> null
            }
        }

        val googleMap = GoogleMap(delegate)

        init {
            BitmapDescriptorFactory.zza(proxy(zzi::class.java) { _, a -> ObjectWrapper.wrap(a.toList()) })
            CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate::class.java) { _, a -> ObjectWrapper.wrap(a.toList()) })
        }
    }
}
