package app.ui

import com.mivara.data.model.OptionModel

/**
 * A choice in a dropdown of [fragment] ([kind] 1 the area, any other the district). The dropdown
 * has already stored the choice as its selected option; it is kept in the fragment so it can be
 * restored, an area choice lists that area's districts, and the store list is filtered again.
 */
class DropDownItemClickListener(val fragment: StoreLocatorListFragment, val kind: Int) : (Int) -> Unit {
    override fun invoke(position: Int) {
        fragment.run {
            if (kind == 1) {
                val option: OptionModel? = binding.areaDropDown.selectedOption
                selectedAreaOption = option
                selectedDistrictOption = null
                option?.let {
                    binding.districtDropDown.setOptions(viewModel.getDistrictOptionListByAreaAlias(it), true)
                }
            } else {
                selectedDistrictOption = binding.districtDropDown.selectedOption
            }
            refreshStoreList()
        }
    }
}
