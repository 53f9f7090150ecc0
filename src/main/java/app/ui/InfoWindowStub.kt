package app.ui

import android.view.View
import android.widget.TextView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.mivara.R
import com.mivara.data.api.response.StoreListResponse
import com.mivara.helper.AppRuntime

/**
 * The store card shown above a tapped marker of [fragment]: title, phone and business hours of
 * the marker's store, the card 85% of the screen wide. A marker without a store keeps the
 * inflated texts.
 */
class InfoWindowStub(val fragment: StoreLocatorMapFragment) : GoogleMap.InfoWindowAdapter {
    override fun getInfoWindow(marker: Marker): View {
        val view = fragment.layoutInflater.inflate(R.layout.layout_map_info_window, null)
        val contentWrapper = view.requiredView<View>(R.id.content_wrapper)
        view.requiredView<View>(R.id.ic_close)
        view.requiredView<View>(R.id.img_business)
        val title = view.requiredView<TextView>(R.id.txt_title_business)
        val time = view.requiredView<TextView>(R.id.txt_time_business)
        val phone = view.requiredView<TextView>(R.id.txt_phone_business)

        // For example, 1080 px gives 918.
        val layoutParams = contentWrapper.layoutParams
        layoutParams.width = (AppRuntime.screenWidth * 0.85).toInt()
        contentWrapper.layoutParams = layoutParams

        (marker.tag as? StoreListResponse.Data)?.let { store ->
            title.text = store.title
            phone.text = store.telephone
            time.text = store.businessHours
        }
        // The whole inflated layout is the window, not just the card.
        return view
    }

    // No custom contents: the map uses its default ones.
    override fun getInfoContents(marker: Marker): View? = null

    // Fails the same way generated view bindings do.
    private fun <T : View> View.requiredView(id: Int): T =
        findViewById(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
}
