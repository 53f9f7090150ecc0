package app.ui

import androidx.lifecycle.Observer
import app.ui.action2.ActionLambda
import app.ui.base.BaseFragment
import com.mivara.data.api.Resources

/**
 * Observes the store locator list responses of [fragment], chosen by [kind]: 0 the areas, 1 the
 * stores, any other the districts. A successful response fills the matching dropdown, or refreshes
 * the store list; failures go through the fragment's shared response handling.
 */
class ResponseObserver(val fragment: StoreLocatorListFragment, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val resources = value as Resources<*>
        // Mask 58 leaves the loading type, success callback and failure dialog at their defaults.
        when (kind) {
            0 -> BaseFragment.handleResponse(fragment, resources, null, fragment.viewModel.areaListResponse, null, null, OptionListUpdater(fragment, resources, 0), 58)
            1 -> BaseFragment.handleResponse(fragment, resources, null, fragment.viewModel.storeListResponse, null, null, ActionLambda(21, fragment), 58)
            else -> BaseFragment.handleResponse(fragment, resources, null, fragment.viewModel.districtListResponse, null, null, OptionListUpdater(fragment, resources, 2), 58)
        }
    }
}
