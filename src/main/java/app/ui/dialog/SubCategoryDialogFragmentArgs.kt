/*
 * Rebuilds the navigation arguments for the sub-category dialog from a Bundle: a title and a
 * non-null array of categories, both required as keys.
 */
package app.ui.dialog

import android.os.Bundle
import androidx.navigation.NavArgs
import com.mivara.data.api.response.ShowCategoriesResponse

data class SubCategoryDialogFragmentArgs(
    val title: String?,
    val subCategoryList: Array<ShowCategoriesResponse.Data.Category>
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SubCategoryDialogFragmentArgs {
            // Set before reading so the parcelable categories load with the app's class loader.
            bundle.classLoader = SubCategoryDialogFragmentArgs::class.java.classLoader
            val title : String?
            if (bundle.containsKey("title")) {
                // The key must be present, but its value may be null, which is passed on as a null
                // title.
                title = bundle.getString("title")
            } else {
                throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
            }

            val subCategoryList : Array<ShowCategoriesResponse.Data.Category>?
            if (bundle.containsKey("subCategoryList")) {
                // Each element is cast to Category, so an entry of another type throws
                // ClassCastException; a null array throws IllegalArgumentException.
                subCategoryList = (bundle.getParcelableArray("subCategoryList")?.map{ it as ShowCategoriesResponse.Data.Category })?.toTypedArray()
                if (subCategoryList == null) {
                    throw IllegalArgumentException("Argument \"subCategoryList\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"subCategoryList\" is missing and does not have an android:defaultValue")
            }

            return SubCategoryDialogFragmentArgs(title, subCategoryList)
        }
    }
}
