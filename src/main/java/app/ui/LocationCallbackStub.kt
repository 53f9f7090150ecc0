package app.ui

import app.ui.bindings.ActionLambda
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

/**
 * Receives the location updates [fragment] requests when no last known location exists. The
 * first fix stops the updates and selects the store nearest to it.
 */
class LocationCallbackStub(val fragment: StoreLocatorMapFragment) : LocationCallback() {
    override fun onLocationResult(result: LocationResult) {
        fragment.fusedLocationClient.removeLocationUpdates(this)
        ActionLambda(5, fragment).invoke(result.lastLocation)
    }
}
