/*
 * Runs the first step of account deletion. Five numbered reasons, an "other" checkbox and a
 * free-text field write into a fragment-scoped AccountDeletionModel, and every change re-evaluates
 * whether Confirm is enabled. setupView wires the inputs and setupData wires the buttons; Confirm
 * goes to a separate click listener, and No finishes the whole activity. Unlike the later steps,
 * this step has no toolbar handler and no back-press callback.
 */
package com.mivara.ui.fragment.profile.account

import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.ui.base.BaseFragment
import com.mivara.R
import com.mivara.data.viewmodel.member.AccountDeletionModel
import com.mivara.databinding.FragmentAccountDeletionQ1Binding
import com.mivara.helper.extension.disable
import com.mivara.helper.extension.enable
import com.mivara.helper.extension.viewBinding
import melvemex.AccountDeletionQ1ClickListener

class AccountDeletionQ1Fragment : BaseFragment(R.layout.fragment_account_deletion_q1) {

    val binding by viewBinding(FragmentAccountDeletionQ1Binding::bind)
    val viewModel by viewModels<AccountDeletionModel>(
        ownerProducer = { this }
    )

    override fun setupView() {
        // Runs before any listener is attached, so the button first matches answers already held
        // in the model.
        updateConfirmButton()
        // Both lists are index-aligned, so index i pairs row i with checkbox i.
        val checkBoxes = arrayListOf(
            binding.checkboxQ1Option1,
            binding.checkboxQ1Option2,
            binding.checkboxQ1Option3,
            binding.checkboxQ1Option4,
            binding.checkboxQ1Option5
        )
        val itemLayouts = arrayListOf(
            binding.itemQ1Option1,
            binding.itemQ1Option2,
            binding.itemQ1Option3,
            binding.itemQ1Option4,
            binding.itemQ1Option5
        )

        // Each checkbox stores a one-based string id; for example, checking the third box adds "3"
        // and unchecking it removes "3".
        for (i in 0 until 5) {
            checkBoxes[i].setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) viewModel.addSelectedQ1Items((i + 1).toString())
                else viewModel.removeSelectedQ1Items((i + 1).toString())
                updateConfirmButton()
            }
            // Tapping the row flips the checkbox, which fires the checked listener above, so the
            // model and the button update through one path.
            itemLayouts[i].setOnClickListener {
                checkBoxes[i].isChecked = !checkBoxes[i].isChecked
            }
        }

        binding.checkboxOther.setOnCheckedChangeListener { _, isChecked ->
            viewModel.updateCheckedOtherReason(isChecked)
            updateConfirmButton()
        }

        // The label toggles the "other" checkbox the same way, reusing its listener.
        binding.tvOther.setOnClickListener {
            binding.checkboxOther.isChecked = !binding.checkboxOther.isChecked
        }

        val etOtherReason = binding.etOtherReason
        etOtherReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Each edit of the other-reason text is kept for the request and refreshes the button
            // state, as Q2's text is.
            override fun afterTextChanged(s: Editable?) {
                viewModel.updateOtherReason(s?.toString() ?: "")
                updateConfirmButton()
            }
        })
    }

    override fun setupData() {
        // No leaves the flow by finishing the host activity instead of navigating up.
        binding.btnNo.setOnClickListener { activity?.finish() }

        // Confirm carries the answers on to Q2 as arguments.
        binding.btnConfirm.setOnClickListener(AccountDeletionQ1ClickListener(this, 1))
    }

    override fun setupListeners() {
    }

    override fun shouldShowBottomNav(): Boolean = false

    // Confirm needs at least one reason, and a checked "other" reason must not be blank.
    fun updateConfirmButton() {

        // && binds tighter than ||, and the middle clause is covered by the last one. Traced: no
        // items and other unchecked gives invalid; {"2"} with other unchecked gives valid; other
        // checked with "" gives invalid, and with "x" gives valid. Only an empty string is
        // rejected: whitespace passes, and a null otherReason also passes because null == true is
        // false.
        val isInvalid =
            viewModel.selectedQ1Items().isEmpty() && !viewModel.checkedOtherReason() ||
                    viewModel.selectedQ1Items().isNotEmpty() && viewModel.checkedOtherReason() && viewModel.otherReason()
                ?.isEmpty() == true ||
                    viewModel.checkedOtherReason() && viewModel.otherReason()
                ?.isEmpty() == true

        if (!isInvalid) binding.btnConfirm.enable()
        else binding.btnConfirm.disable()
    }
}
