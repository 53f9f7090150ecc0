/*
 * Shows the user's lucky draw history as a vertical list and returns false from
 * shouldShowBottomNav. setupView attaches the adapter with a 15 dp margin decoration, installs a
 * long-press handler that copies row text, and then asks the view model for the history.
 * setupListeners observes that request's response: it hides the loading indicator and passes any
 * content to the adapter.
 */
package com.mivara.ui.fragment.luckydraw

import ui.adapter.draw.DrawHistoryAdapter
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.base.BaseFragment
import com.mivara.R
import com.mivara.data.viewmodel.luckydraw.LuckyDrawHistoryViewModel
import com.mivara.databinding.FragLuckyDrawHistoryBinding
import com.mivara.helper.decoration.MarginItemDecoration
import com.mivara.helper.extension.dpToPx
import com.mivara.helper.extension.viewBinding

class LuckyDrawHistoryFragment : BaseFragment(R.layout.frag_lucky_draw_history) {
    val binding by viewBinding(FragLuckyDrawHistoryBinding::bind)
    val viewModel: LuckyDrawHistoryViewModel by viewModels()
    /**
     * One adapter per fragment instance; rows reach it only through setList in the response
     * observer.
     */
    val adapter = DrawHistoryAdapter(R.layout.item_lucky_draw_history, null)

    override fun shouldShowBottomNav(): Boolean {
        return false
    }

    override fun setupView() {
        binding.mRCV.also {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            it.addItemDecoration(
                MarginItemDecoration(
                    spacing = 15.dpToPx(requireContext()).toInt(),
                    includeEdge = true,
                )
            )
            // A long press copies only when the pressed view is a TextView whose text is not null;
            // any other view is ignored.
            adapter.itemLongClickListener = { view, _, _ ->
                if (view is TextView) {
                    view.text?.also { text ->
                        this.copyText(text.toString())
                    }
                }
            }
            viewModel.startDrawHistoryRequest()
        }
    }

    override fun setupListeners() {
        viewModel.drawHistoryResponse.observable.observe(
            viewLifecycleOwner,
            {
                // The loading indicator is hidden on every emission, including one with no
                // response or content, which leaves the list as it was.
                this.hideLoading2()
                it.response?.content?.also { data ->
                    adapter.setList(data)
                }
            }
        )
    }
}
