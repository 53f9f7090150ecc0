package app.ui

import androidx.lifecycle.Observer
import app.ui.action2.ActionLambda
import app.ui.base.BaseFragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.mivara.data.api.Resources
import com.mivara.data.api.response.StoreListResponse

/**
 * Observes the map data of [fragment], chosen by [kind]: 0 the store list response (the stores
 * become markers and suggestions, and the markers are framed unless a store is selected), any
 * other the selected store (the camera moves to its marker, whose info window opens once there).
 */
class ObserverHolder(val fragment: StoreLocatorMapFragment, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        fragment.run {
            if (kind == 0) {
                val resources = value as Resources<*>
                // Mask 58 leaves the loading type, success callback and failure dialog at their defaults.
                BaseFragment.handleResponse(this, resources, null, viewModel.storeListResponse, null, null, {
                    (resources.response as StoreListResponse?)?.data?.let { stores ->
                        mapViewModel.createMarkerList(googleMap, stores)
                        suggestionAdapter?.stores = stores
                        if (!viewModel.containSelectedStore()) {
                            moveCameraToBounds()
                        }
                    }
                    Unit
                }, 58)
            } else {
                val store = value as StoreListResponse.Data
                mapViewModel.updateMarkerIcon(store)
                mapViewModel.getMarkerByStore(store)?.let { marker ->
                    googleMap?.animateCamera(
                        CameraUpdateFactory.newLatLng(marker.position),
                        object : GoogleMap.CancelableCallback {
                            override fun onFinish() {
                                ActionLambda(22, marker).invoke()
                            }

                            override fun onCancel() {
                            }
                        }
                    )
                }
            }
        }
    }
}
