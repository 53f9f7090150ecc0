/*
 * Places one map marker per store that has coordinates and keeps those markers in a private list
 * that the other methods read. createMarkerList must run first, because bounds, nearest-marker and
 * store lookup work only on the list it builds. Each marker carries its store as its tag, which is
 * how getMarkerByStore maps a store back to its marker.
 */
package com.mivara.data.viewmodel.locator

import android.location.Location
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.mivara.base.BaseViewModel
import com.mivara.data.api.response.StoreListResponse
import com.mivara.helper.AppRuntime

class StoreLocatorMapViewModel : BaseViewModel() {
    
    /**
     * Filled only by createMarkerList, in store-list order, skipping stores that lack either
     * coordinate.
     */
    private val markerList: MutableList<Marker> = mutableListOf()

    fun createMarkerList(mGoogleMap: GoogleMap?, storeList: List<StoreListResponse.Data>) {

        // Cleared first so a repeated call does not keep markers from an earlier store list; if
        // mGoogleMap is null nothing is added and the list stays empty.
        markerList.clear()

        for (s in storeList) {

            if (s.latitude == null || s.longitude == null) continue

            // A coordinate string that does not parse as a number falls back to 0.0.
            val marker = mGoogleMap?.addMarker(
                MarkerOptions()
                    .title(s.title)
                    .icon(BitmapDescriptorFactory.defaultMarker())
                    .position(LatLng(s.latitude.toDoubleOrNull() ?: 0.0, s.longitude.toDoubleOrNull() ?: 0.0))
            )

            // the store is kept as the marker's tag so it can be looked up later
            marker?.tag = s

            if (marker != null) {
                markerList.add(marker)
            }

        }

    }

    fun updateMarkerIcon(model: StoreListResponse.Data) {

        for (marker in markerList) {
            marker.setIcon(BitmapDescriptorFactory.defaultMarker())
        }

    }

    fun getMarkersLatLngBounds(): CameraUpdate? {
        // A bounds builder needs at least one point, so an empty list returns null instead.
        if (markerList.isEmpty()) {
            return null
        }

        val builder = LatLngBounds.builder()
        for (m in markerList) {
            builder.include(m.position)
        }

        // Padding is 15% of screen width, e.g. a screen 1080 px wide gives 162 px.
        return CameraUpdateFactory.newLatLngBounds(
            builder.build(),
            (AppRuntime.screenWidth * .15).toInt()
        )
    }

    fun getNearestMarker(userLocation: Location?): Marker? {
        if (userLocation == null){
            return null
        }

        var distance = Float.MAX_VALUE
        var nearestMarker: Marker? = null
        // Linear scan; the strict < keeps the first marker when two are equally far, and an empty
        // list returns null.
        for (marker in markerList) {

            val markerLoc = Location("Marker")
            markerLoc.latitude = marker.position.latitude
            markerLoc.longitude = marker.position.longitude

            val dis = userLocation.distanceTo(markerLoc)
            if (dis < distance){
                distance = dis
                nearestMarker = marker
            }
        }

        return nearestMarker
    }

    fun getMarkerByStore(model: StoreListResponse.Data?): Marker? {
        for (m in markerList) {

            if (m.tag == null){
                continue
            }

            // Tags are compared with equals, so a null model never matches and the method returns
            // null.
            if (m.tag == model){
                return m
            }


        }

        return null
    }
}
