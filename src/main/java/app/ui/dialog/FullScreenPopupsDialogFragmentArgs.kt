/*
 * Rebuilds the navigation arguments for the full-screen popups dialog from a Bundle, requiring a
 * non-null parcelable array under "dataList".
 */
package app.ui.dialog

import android.os.Bundle
import androidx.navigation.NavArgs
import com.mivara.data.api.response.PopupsResponse

data class FullScreenPopupsDialogFragmentArgs(
    val dataList: Array<PopupsResponse.Data>
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FullScreenPopupsDialogFragmentArgs {
            // Setting the class loader first lets the Bundle unparcel PopupsResponse.Data objects
            // with the app's classes.
            bundle.classLoader = FullScreenPopupsDialogFragmentArgs::class.java.classLoader
            val dataList : Array<PopupsResponse.Data>?
            if (bundle.containsKey("dataList")) {
                // Each element is cast, so an entry of another type throws ClassCastException; a
                // missing key or a null array throws IllegalArgumentException.
                dataList = (bundle.getParcelableArray("dataList")?.map{ it as PopupsResponse.Data })?.toTypedArray()
                if (dataList == null) {
                    throw IllegalArgumentException("Argument \"dataList\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dataList\" is missing and does not have an android:defaultValue")
            }

            return FullScreenPopupsDialogFragmentArgs(dataList)
        }
    }
}
