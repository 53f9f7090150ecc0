/*
 * Lists the accessory categories of a cake variant while hosted inside a
 * CakeAccessoriesDialogFragment, whose shared AccessoriesViewModel does the loading. setupView
 * starts the categories request for the parent's variantId and binds the adapter to the recycler,
 * and setupListeners observes the categories response through an ObserverDispatcher tied to this
 * fragment.
 */
package app.model.params

import app.renlerix.AccessoryCategoryAdapter
import com.mivara.R
import com.mivara.data.viewmodel.product.AccessoriesViewModel
import com.mivara.databinding.FragmentCakeAccessoriesMoreBinding
import com.mivara.helper.extension.initLinearLayout
import com.mivara.helper.extension.viewBinding
import app.ui.base.BaseFragment
import app.ui.bindings.ObserverDispatcher
import com.mivara.ui.dialog.product.CakeAccessoriesDialogFragment

class CakeAccessoriesCategoryFragment : BaseFragment(R.layout.fragment_cake_accessories_more) {

    private val binding by viewBinding(FragmentCakeAccessoriesMoreBinding::bind)
    val categoryAdapter = AccessoryCategoryAdapter(
        AccessoryHost(this)
    )

    override fun shouldShowBottomNav(): Boolean = false

    override fun setupView() {
        (parentFragment as? CakeAccessoriesDialogFragment)?.let { parent ->
            getAccessoriesViewModel()?.startAccessoryCategoriesRequest(parent.args.variantId)
        }

        binding.rvAccessoryCategories.initLinearLayout(mAdapter = categoryAdapter)
    }

    override fun setupListeners() {
        getAccessoriesViewModel()?.accessoryCategoriesResponse?.observable?.observe(
            viewLifecycleOwner,
            ObserverDispatcher(7, this)
        )
    }

    /**
     * Null whenever the parent is not a CakeAccessoriesDialogFragment, and then the safe calls
     * skip both the request and the observer.
     */
    fun getAccessoriesViewModel(): AccessoriesViewModel? =
        (parentFragment as? CakeAccessoriesDialogFragment)?.accessoriesVM
}
