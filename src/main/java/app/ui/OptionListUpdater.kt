/*
 * Fills one store-locator dropdown from a finished response and is run as a no-argument function.
 * Mode 0 puts the area list into the area dropdown, and any other mode puts the district list into
 * the district dropdown. Both then put the fragment's saved selections back.
 */
package app.ui

import com.mivara.data.api.Resources
import com.mivara.data.api.response.AreaListResponse
import com.mivara.data.api.response.DistrictListResponse

class OptionListUpdater(
    private val fragment: StoreLocatorListFragment,
    private val resources: Resources<*>,
    private val mode: Int
) : () -> Unit {
    override fun invoke() {
        when (mode) {
            0 -> {
                fragment.binding.areaDropDown.setOptions(
                    fragment.viewModel.convertAreaToOptionList(
                        (resources.response as AreaListResponse?)?.data
                    ),
                    true
                )
                // This runs after the new options are set, so the saved selections land on the
                // fresh list.
                fragment.restoreSelectedOptions()
            }

            else -> {
                fragment.binding.districtDropDown.setOptions(
                    fragment.viewModel.convertDistrictToOptionList(
                        (resources.response as DistrictListResponse?)?.data
                    ),
                    true
                )
                fragment.restoreSelectedOptions()
            }
        }
    }
}
