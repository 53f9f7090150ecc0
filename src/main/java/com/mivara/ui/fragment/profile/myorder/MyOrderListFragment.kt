/*
 * Shows one tab of the order history as a list, reading the response from the activity-scoped view
 * model that the index fragment fills. setupView builds the adapter for the tab given in the
 * navigation arguments and sends child clicks to the order detail screen. setupData wires the
 * empty-state button, and setupListeners redraws the list whenever the response changes.
 * setupListeners dereferences the adapter, so it relies on setupView having run first.
 */
package com.mivara.ui.fragment.profile.myorder

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.SimpleItemAnimator
import app.list.OrderHistoryAdapter
import app.myorder.MyOrderListCallback
import app.myorder.MyOrderListFragmentArgs
import app.ui.base.BaseFragment
import com.mivara.R
import com.mivara.data.viewmodel.profile.OrderIndexViewModel
import com.mivara.databinding.FragmentMyOrderListBinding
import com.mivara.helper.decoration.MarginItemDecoration
import com.mivara.helper.extension.dpToPx
import com.mivara.helper.extension.initLinearLayout
import com.mivara.helper.extension.setOnDebouncedClickListener
import com.mivara.helper.extension.viewBinding
import diff.OrderDiffCallback

class MyOrderListFragment : BaseFragment(R.layout.fragment_my_order_list) {

    val binding by viewBinding(FragmentMyOrderListBinding::bind)

    val navArgs by navArgs<MyOrderListFragmentArgs>()

    var viewModel: OrderIndexViewModel? = null

    lateinit var myOrderAdapter: OrderHistoryAdapter

    override fun setupView() {
        // Taken from the activity's store, so this is the same instance the index fragment
        // created, and its one request serves every tab.
        viewModel = ViewModelProvider(requireActivity()).get(OrderIndexViewModel::class.java)

        myOrderAdapter = OrderHistoryAdapter(navArgs.tab).apply {
            setDiffCallback(OrderDiffCallback())
        }

        //set recyclerView
        binding.recyclerView.initLinearLayout(
            myOrderAdapter,
            decoration = arrayListOf(MarginItemDecoration(spacing = 20.dpToPx(requireContext()).toInt(), includeEdge = true))
        )

        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        myOrderAdapter.addChildClickViewIds(2131231869, 2131230896)

        // Whichever registered child view is tapped, the detail screen receives the whole order of
        // that row under the "order" key.
        myOrderAdapter.setOnItemChildClickListener { _, _, position ->
            findNavController().navigate(
                R.id.myOrderDetailFragment,
                bundleOf("order" to myOrderAdapter.getItem(position))
            )
        }
    }

    override fun setupData() {
        with(binding.orderEmptyView) {
            // The empty-state button logs the event and opens the product index.
            btnViewLatestProducts.setOnDebouncedClickListener(MyOrderListCallback(this@MyOrderListFragment, 0)::invoke)
        }
    }

    override fun setupListeners() {
        viewModel?.orderHistoryResponse?.observable?.observe(viewLifecycleOwner) {
            // Fills this tab's rows, or shows the tab's empty state.
            MyOrderListCallback(this, 1).invoke()
            // Every row is redrawn after the callback runs, not only the rows that changed.
            myOrderAdapter.notifyDataSetChanged()
        }
    }
}
