package app.location

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnFailureListener
import app.ui.StoreLocatorMapFragment

/**
 * Location settings check of [fragment] failed. [onFailure] may be null; when present it always
 * runs, before any resolution attempt. Only a resolvable failure starts the resolution (its result
 * arrives in onActivityResult under code 100); any other failure ends after the callback.
 */
class LocationSettingsFailureListener(
    val onFailure: (() -> Any?)?,
    val kind: Int,
    val fragment: StoreLocatorMapFragment,
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        onFailure?.invoke()
        if (exception is ResolvableApiException) {
            try {
                fragment.startIntentSenderForResult(exception.resolution.intentSender, 100, null, 0, 0, 0, null)
            } catch (e: android.content.IntentSender.SendIntentException) {
            }
        }
    }
}
