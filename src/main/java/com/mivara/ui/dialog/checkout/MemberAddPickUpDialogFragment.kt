package com.mivara.ui.dialog.checkout

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.ui.action2.ActionLambda
import app.ui.base.BaseDialogFragment
import app.ui.checkout.ConfirmBtnStateHandler
import app.ui.checkout.MemberAddPickUpCallback
import com.mivara.R
import com.mivara.data.model.enumeration.ConfirmBtnState
import com.mivara.data.viewmodel.CheckOutStoreViewModel
import com.mivara.data.viewmodel.checkout.CartPickUpViewModel
import com.mivara.data.viewmodel.checkout.CheckOutViewModel
import com.mivara.databinding.DialogMemberAddPickUpBinding
import com.mivara.helper.extension.viewBinding
import pickup.AddPickUpDialogListener

/**
 * Lets a member add a new pick-up (a delivery address or a store) at checkout. Shown with the
 * checkout fragment's child fragment manager, which hands it addressCallback on attach.
 */
class MemberAddPickUpDialogFragment : BaseDialogFragment(R.layout.dialog_member_add_pick_up) {

    val binding by viewBinding(DialogMemberAddPickUpBinding::bind)

    /**
     * Scoped to this dialog, unlike the checkout view models.
     */
    val cartPickUpViewModel: CartPickUpViewModel by viewModels()

    var checkOutViewModel: CheckOutViewModel? = null
    var checkOutStoreViewModel: CheckOutStoreViewModel? = null

    /**
     * Told the new pick-up once a delivery address is submitted.
     */
    var addressCallback: AddPickUpDialogListener? = null

    /**
     * Last state the address view reported; confirm sends the request only while it is Enable.
     */
    @JvmField
    var confirmBtnState: ConfirmBtnState = ConfirmBtnState.Disable

    override fun onBeforeShow() {
        // Shared with the parent fragment, so the new pick-up reaches the checkout screen.
        // requireParentFragment throws if the dialog has no parent.
        checkOutViewModel = ViewModelProvider(requireParentFragment()).get(CheckOutViewModel::class.java)
        checkOutStoreViewModel = ViewModelProvider(requireParentFragment()).get(CheckOutStoreViewModel::class.java)

        binding.viewSelectAddress.addPickUpDialog = this
        binding.viewSelectAddress.addPickUpDialogListener = addressCallback
        binding.viewSelectAddress.setConfirmBtnListener(ConfirmBtnStateHandler(this))
        observeCartPickUp()
    }

    override fun onAfterShow() {
        binding.viewConfirm.setOnClickAction { ActionLambda(14, this).invoke() }
    }

    fun observeCartPickUp() {
        cartPickUpViewModel.updateCartPickUpResponse.observable.observe(viewLifecycleOwner) {
            MemberAddPickUpCallback(this, 0).invoke(it)
        }
    }
}
