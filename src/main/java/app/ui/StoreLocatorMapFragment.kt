/*
 * Shows stores on a Google map with a search box and a location button, and drives the location
 * permission and settings flow. The location client, request and callback are built in onCreate
 * and the updates are removed in onDestroy. The map listeners and the search box are wired in
 * onMapReady, which also starts observing the store list and the selected store from the
 * activity-shared StoreLocatorViewModel. The event in handleEvent is kept in pendingEvent so the
 * flow can resume when a settings screen returns.
 */
package app.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.listeners.ListenerDispatcher
import app.location.LocationSettingsFailureListener
import app.search.SuggestionItemClickListener
import app.ui.base.BaseFragment
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.mivara.R
import com.mivara.data.viewmodel.locator.StoreLocatorMapViewModel
import com.mivara.data.viewmodel.locator.StoreLocatorViewModel
import com.mivara.databinding.FragmentStoreLocatorMapBinding
import com.mivara.helper.extension.setOnDebouncedClickListener
import com.mivara.helper.extension.viewBinding
import ui.search.SuggestionAdapter
import java.lang.ref.WeakReference

@SuppressLint("MissingPermission")
class StoreLocatorMapFragment : BaseFragment(R.layout.fragment_store_locator_map), OnMapReadyCallback {

    private val binding by viewBinding(FragmentStoreLocatorMapBinding::bind)
    val viewModel by activityViewModels<StoreLocatorViewModel>()
    val mapViewModel by viewModels<StoreLocatorMapViewModel>()

    // Location Handling
    lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Set in onCreate and used both for updates and for the settings check, so both work from the
     * same request.
     */
    lateinit var locationRequest: LocationRequest
    lateinit var locationCallback: LocationCallbackStub

    // Map Handling
    var googleMap: GoogleMap? = null
    /**
     * Created in onMapReady, so it stays null until the map is ready.
     */
    var suggestionAdapter: SuggestionAdapter? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        requireActivity().let {
            fusedLocationClient = FusedLocationProviderClient(it)
        }
        locationRequest = LocationRequest().apply {
            // Updates come about every 10,000 ms, but may be taken as often as every 5,000 ms.
            setInterval(10 * 1000L)
            setFastestInterval(5 * 1000L)
            setPriority(100)
        }
        locationCallback = LocationCallbackStub(this)
    }

    override fun onDestroy() {
        // Removes the updates started by refreshLocationUpdates with the same callback instance,
        // before the fragment is torn down.
        fusedLocationClient.removeLocationUpdates(locationCallback)
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears what was drawn on the map when the view goes, while googleMap itself stays set.
        googleMap?.clear()
    }

    override fun setupView() {
        // The map loads asynchronously, and onMapReady is called back on this fragment.
        if (childFragmentManager.fragments[0] is SupportMapFragment) {
            val mapFragment = childFragmentManager.fragments[0] as SupportMapFragment
            mapFragment.getMapAsync(this)
        }
    }

    override fun setupData() {
        // The action button runs LocationAction with mode 0.
        binding.actionButton.setOnDebouncedClickListener(LocationAction(this, 0))
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Other request codes return early, and pendingRequest is left as it is.
        if (requestCode != 0) {
            return
        }
        // Android reports a granted permission as 0 (PackageManager.PERMISSION_GRANTED), so this
        // requires every permission to be granted.
        if (grantResults.isNotEmpty() && grantResults.all { it == 0 }) {
            // The saved request is resumed only if its weakly held fragment is still alive; a
            // cleared reference yields null and nothing runs.
            LocationPermissions.pendingRequest?.let { request ->
                ((request.s_3 as WeakReference<*>).get() as StoreLocatorMapFragment?)
                    ?.handleEvent(request.r as OnCheckedChange)
            }
        } else {
            // On denial both branches do the same thing: unless a store is already selected, the
            // camera frames the store markers.
            when (LocationPermissions.locationPermissions.any {
                shouldShowRequestPermissionRationale(it)
            }) {
                false -> {
                    if (!viewModel.containSelectedStore()) {
                        moveCameraToBounds()
                    }
                }
                true -> {
                    if (!viewModel.containSelectedStore()) {
                        moveCameraToBounds()
                    }
                }
            }
        }

        // Cleared on every path past the request-code check, so a later result cannot replay an
        // old request.
        LocationPermissions.pendingRequest = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When the screen started with request code 100 returns RESULT_OK, the permission request
        // is run again with the saved event.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            pendingEvent?.let {
                LocationPermissions.requestLocationPermissions(this, it)
            }
        }
    }

    fun moveCameraToBounds() {
        // Nothing happens when the markers give no bounds or the map is not ready yet.
        mapViewModel.getMarkersLatLngBounds()?.let {
            googleMap?.animateCamera(it)
        }
    }

    fun refreshLocationUpdates() {
        // Updates are delivered on the main looper, so the callback runs on the UI thread.
        fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())
    }

    fun handleEvent(event: OnCheckedChange) {
        // Saved first so onActivityResult can restart this same event later.
        pendingEvent = event
        // STARTUP gives the settings check both a success action and a failure action. MANUAL
        // gives only a success action and passes null for failure.
        if (event == OnCheckedChange.STARTUP) {
            checkLocationSettings(LocationAction(this, 1), LocationAction(this, 2))
        } else {
            if (event != OnCheckedChange.MANUAL) {
                throw NoWhenBranchMatchedException()
            }
            checkLocationSettings(LocationAction(this, 3), null)
        }
    }

    /**
     * Holds the last event given to handleEvent, or null before the first one.
     */
    var pendingEvent: OnCheckedChange? = null
    /**
     * Makes sure the startup permission request is made only once per fragment instance, even if
     * onMapReady runs again.
     */
    var locationRequested = false

    override fun onMapReady(map: GoogleMap) {
        if (!locationRequested) {
            locationRequested = true
            LocationPermissions.requestLocationPermissions(this, OnCheckedChange.STARTUP)
        }
        googleMap = map
        // Marker taps and info-window taps both go to ListenerDispatcher mode 19.
        map.setOnMarkerClickListener(ListenerDispatcher(19, this))
        googleMap?.setOnInfoWindowClickListener(ListenerDispatcher(19, this))
        googleMap?.setInfoWindowAdapter(InfoWindowStub(this))

        suggestionAdapter = SuggestionAdapter(requireContext())
        binding.searchInput.run {
            // A zero offset keeps the suggestion list right under the input.
            dropDownVerticalOffset = 0
            setAdapter(suggestionAdapter)
            setDropDownBackgroundResource(R.drawable.select_dropdown_background)
            onFocusChangeListener = FocusListener(this)
            setOnItemClickListener(SuggestionItemClickListener(1, this@StoreLocatorMapFragment))
        }

        // These observers are registered only after googleMap is set, and they are bound to the
        // view lifecycle.
        viewModel.storeListResponse.observable.observe(viewLifecycleOwner, ObserverHolder(this, 0))
        viewModel.observeSelectedStore().observe(viewLifecycleOwner, ObserverHolder(this, 1))
    }

    fun checkLocationSettings(onSuccess: () -> Any?, onFailure: (() -> Any?)?) {
        // The check uses the same locationRequest as the updates, so it tests the settings those
        // updates need.
        val settingsRequest = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .build()

        val pendingResult = LocationServices.getSettingsClient(requireActivity())
            .checkLocationSettings(settingsRequest)

        // The success result is ignored because onSuccess takes no arguments.
        pendingResult.addOnSuccessListener { onSuccess() }
        pendingResult.addOnFailureListener(LocationSettingsFailureListener(onFailure, 6, this))
    }
}
