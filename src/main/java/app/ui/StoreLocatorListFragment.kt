/*
 * Shows the store list under an area dropdown and a district dropdown, and narrows the list to the
 * chosen area and district. It shares StoreLocatorViewModel with the map screen through the
 * activity and observes the area, district and store responses. It keeps the last chosen options
 * in two fields so they can be put back once the option lists reload. restoreSelectedOptions has
 * to run after the dropdown options are set, and it ends by refreshing the list.
 */
package app.ui

import androidx.fragment.app.activityViewModels
import app.diff.StoreDiffCallback
import app.listeners.ListenerDispatcher
import app.ui.base.BaseFragment
import com.mivara.R
import com.mivara.data.api.APITag
import com.mivara.data.api.APIWrapperManager
import com.mivara.data.api.response.AreaListResponse
import com.mivara.data.api.response.DistrictListResponse
import com.mivara.data.model.OptionModel
import com.mivara.data.viewmodel.locator.StoreLocatorViewModel
import com.mivara.databinding.FragmentStoreLocatorListBinding
import com.mivara.helper.decoration.LastItemSpaceItemDecorator
import com.mivara.helper.extension.customColorDividerItemDecoration
import com.mivara.helper.extension.dpToPx
import com.mivara.helper.extension.initLinearLayout
import com.mivara.helper.extension.viewBinding
import ui.search.AreaDropDownAdapter

class StoreLocatorListFragment : BaseFragment(R.layout.fragment_store_locator_list) {
    val binding by viewBinding(FragmentStoreLocatorListBinding::bind)
    val viewModel by activityViewModels<StoreLocatorViewModel>()
    /**
     * The diff callback lets setDiffNewData apply only the changed rows when the filtered list is
     * replaced.
     */
    private val optionAdapter = AreaDropDownAdapter(R.layout.partial_store_item, null).apply {
        setDiffCallback(StoreDiffCallback())
    }

    /**
     * Read by restoreSelectedOptions to put the choice back after options reload; while null,
     * nothing is put back for that dropdown.
     */
    var selectedAreaOption: OptionModel? = null
    var selectedDistrictOption: OptionModel? = null

    override fun setupView() {
        // Init Behaviour of Area Dropdown
        binding.areaDropDown.apply {
            setOnTouchAction(CancellationHelper(this, 1))
        }.setOnItemClickListener(DropDownItemClickListener(this, 1))

        // Init Behaviour of District Dropdown
        binding.districtDropDown.apply {
            setOnTouchAction(CancellationHelper(this, 0))
        }.setOnItemClickListener(DropDownItemClickListener(this, 0))

        // Init Behaviour of Store List
        binding.storeList.initLinearLayout(
            optionAdapter,
            decoration = arrayListOf(
                requireContext().customColorDividerItemDecoration(R.color.clr_store_divider),
                LastItemSpaceItemDecorator(16.dpToPx(requireContext()).toInt())
            )
        )
        // Only taps on the call and map buttons inside a row reach the dispatcher.
        optionAdapter.addChildClickViewIds(R.id.btn_call, R.id.btn_map)
        optionAdapter.setOnItemChildClickListener(ListenerDispatcher(18, this))
    }

    override fun setupListeners() {
        // The observers are bound to the view lifecycle, so they stop when the view is destroyed.
        viewModel.areaListResponse.observable.observe(viewLifecycleOwner, ResponseObserver(this, 0))
        viewModel.districtListResponse.observable.observe(viewLifecycleOwner, ResponseObserver(this, 2))
        viewModel.storeListResponse.observable.observe(viewLifecycleOwner, ResponseObserver(this, 1))
    }

    fun restoreSelectedOptions() {
        // While either the area or the district list call is still running, nothing is restored,
        // so the selections are put back only once both lists are in.
        when (APIWrapperManager.apiInProgress(arrayListOf(APITag.AreaList, APITag.DistrictList))) {
            true -> Unit // DO NOTHING ✌️
            false -> {
                selectedAreaOption?.let {
                    binding.areaDropDown.selectedOption = it
                    // The district options are rebuilt for the chosen area before the district
                    // selection is applied, so that selection lands on the area's own district
                    // list.
                    binding.districtDropDown.setOptions(viewModel.getDistrictOptionListByAreaAlias(it), true)
                }
                selectedDistrictOption?.let {
                    binding.districtDropDown.selectedOption = it
                }
                refreshStoreList()
            }
        }
    }

    fun refreshStoreList() {
        // A missing selection, or data of another type, gives a null alias. For example, an area
        // picked with no district calls filterStoreList(areaAlias, null).
        val areaAlias = (binding.areaDropDown.selectedOption?.data as? AreaListResponse.Data)?.alias
        val districtAlias = (binding.districtDropDown.selectedOption?.data as? DistrictListResponse.Data)?.alias
        viewModel.filterStoreList(areaAlias, districtAlias).also {
            optionAdapter.setDiffNewData(it)
        }
    }
}
