/*
 * Lists the vouchers for one tab in a RecyclerView, reading the tab from navigation arguments. The
 * index view model belongs to the parent fragment, while transfer and recall results come from
 * this fragment's own view model. Every response from these three streams goes to
 * VoucherListResourceHandler, which is built with a different integer for each stream.
 */
package com.mivara.ui.fragment.profile.voucher

import com.mivara.data.api.Status
import app.list.VoucherAdapter
import app.ui.voucher.VoucherListResourceHandler
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.voucher.VoucherListFragmentArgs
import app.ui.base.BaseFragment
import com.mivara.R
import com.mivara.data.viewmodel.TransferVoucherViewModel
import com.mivara.data.viewmodel.profile.VoucherIndexViewModel
import app.ui.binding.FragmentVoucherListBinding
import com.mivara.helper.decoration.MarginItemDecoration
import com.mivara.helper.extension.dpToPx
import com.mivara.helper.extension.initLinearLayout
import com.mivara.helper.extension.viewBinding

class VoucherListFragment : BaseFragment(R.layout.fragment_voucher_list) {

    val binding by viewBinding(FragmentVoucherListBinding::bind)

    // Scoped to the parent fragment
    val indexViewModel by viewModels<VoucherIndexViewModel>({ requireParentFragment() })
    /**
     * Scoped to this fragment, unlike the index view model, so its transfer and recall results are
     * not shared with the parent.
     */
    val transferViewModel by viewModels<TransferVoucherViewModel>()
    val tabViewModel by navArgs<VoucherListFragmentArgs>()
    /**
     * Assigned in setupView; any access before that throws.
     */
    lateinit var voucherListAdapter: VoucherAdapter

    override fun setupView() {
        voucherListAdapter = VoucherAdapter(tabViewModel.voucherTab, VoucherListResourceHandler(this, 2))
        // The item margin is given as 27 dp and converted to whole pixels for the current screen
        // density.
        binding.recyclerView.initLinearLayout(voucherListAdapter, decoration = mutableListOf(MarginItemDecoration(27.dpToPx(requireContext()).toInt(), true)))
    }

    override fun setupListeners() {
        // Each emission builds a new handler; only the integer argument differs between the three
        // observers.
        indexViewModel.voucherIndexResponse.observable.observe(viewLifecycleOwner) { response ->
            VoucherListResourceHandler(this, 1).invoke(response)
        }
        transferViewModel.transferVoucherResponse.observable.observe(viewLifecycleOwner) { response ->
            VoucherListResourceHandler(this, 3).invoke(response)
        }
        transferViewModel.recallVoucherResponse.observable.observe(viewLifecycleOwner) { response ->
            VoucherListResourceHandler(this, 0).invoke(response)
        }
    }
}
