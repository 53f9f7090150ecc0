/*
 * Navigation arguments for the ValbeFen dialog, rebuilt from a Bundle by fromBundle; each key may
 * be absent, which gives false for editmode and null for the rest.
 */
package app.product.ui

import android.os.Bundle
import androidx.navigation.NavArgs
import com.mivara.data.api.model.ValbeFenOptionModel
import com.mivara.data.api.response.CartResponse

data class ValbeFenDialogFragmentArgs(
    val editmode: Boolean = false,
    val options: Array<ValbeFenOptionModel>?,
    val selectedOptions: Array<CartResponse.Data.Item.Option>?,
    val variantId: String?,
    val cartItemId: String?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ValbeFenDialogFragmentArgs {
            // The class loader lets the bundle unmarshal the app's Parcelable types.
            bundle.classLoader = ValbeFenDialogFragmentArgs::class.java.classLoader
            var editmode = false
            // A missing key and a stored false both give false.
            if (bundle.containsKey("editmode")) {
                editmode = bundle.getBoolean("editmode", false)
            }
            return ValbeFenDialogFragmentArgs(
                editmode = editmode,
                options = if (bundle.containsKey("options")) {
                    // Each element is cast to the model type, so an element of another type throws
                    // ClassCastException; a key holding null also gives null.
                    bundle.getParcelableArray("options")?.map {
                        it as ValbeFenOptionModel
                    }?.toTypedArray()
                } else {
                    null
                },
                selectedOptions = if (bundle.containsKey("selectedOptions")) {
                    bundle.getParcelableArray("selectedOptions")?.map {
                        it as CartResponse.Data.Item.Option
                    }?.toTypedArray()
                } else {
                    null
                },
                variantId = if (bundle.containsKey("variantId")) bundle.getString("variantId") else null,
                cartItemId = if (bundle.containsKey("cartItemId")) bundle.getString("cartItemId") else null
            )
        }
    }
}
