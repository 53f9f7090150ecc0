package app.ui

import app.ui.bindings.ActionLambda

/**
 * One location step of [fragment], chosen by [kind]: 0 the location button (ask for the location
 * again), 1 and 3 the location settings being satisfied (read the last known location; a null
 * fix restarts the updates), any other the settings left unsatisfied at startup (frame the
 * markers unless a store is already selected).
 */
class LocationAction(val fragment: StoreLocatorMapFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> LocationPermissions.requestLocationPermissions(fragment, OnCheckedChange.MANUAL)
            1, 3 -> fragment.fusedLocationClient.lastLocation.addOnSuccessListener {
                ActionLambda(5, fragment).invoke(it)
            }
            else -> {
                if (!fragment.viewModel.containSelectedStore()) {
                    fragment.moveCameraToBounds()
                }
            }
        }
    }
}
