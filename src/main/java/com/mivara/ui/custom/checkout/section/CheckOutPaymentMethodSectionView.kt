/*
 * Builds the checkout payment-method section: it inflates its layout, wires six method checkboxes
 * so that checking one unchecks the others, and writes the chosen method into the data model of
 * the checkout view model. Icons and the save-card label forward taps to their checkboxes through
 * triggerCheckBoxForView. updateGooglePayAvailability switches the Google Pay icon and checkbox
 * between the dimmed wiring of dimView and the normal wiring of enableView. Checking a method also
 * clears the checked item of the stored-option list in paymentOptions, so that list and the method
 * checkboxes do not both keep a selection. When the context yields no checkout fragment, viewModel
 * is null and selections change only the views.
 */
package com.mivara.ui.custom.checkout.section

import app.ui.bindings.ClickActionHandler
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Barrier
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import app.checkout.sections.PaymentCardVisibilityAction
import app.drawer.ClickListener
import app.listeners.ListenerDispatcher
import cn.refactor.library.SmoothCheckBox
import com.mivara.data.model.PaymentMethod
import com.mivara.data.viewmodel.checkout.CheckOutViewModel
import com.mivara.helper.AppRuntime
import com.mivara.helper.extension.getCheckOutFragment
import com.mivara.helper.extension.log
import com.mivara.helper.extension.toGone
import com.mivara.helper.extension.toVisible
import com.mivara.helper.extension.triggerCheckBoxOnClick
import com.mivara.ui.custom.LeftSingleSelectionCheckBoxView
import app.ui.binding.CheckOutPaymentMethodSectionBinding
import app.checkout.sections.PaymentLoginListener

class CheckOutPaymentMethodSectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Built from the views looked up in init, in the argument order the binding constructor
     * expects.
     */
    @JvmField val binding: CheckOutPaymentMethodSectionBinding
    /**
     * Obtained from the checkout fragment's ViewModelProvider, so it is the same instance that
     * other sections get from that fragment; it is null when getCheckOutFragment returns null.
     */
    @JvmField val viewModel: CheckOutViewModel?

    init {
        // The layout is inflated without attaching and then added explicitly, so the root's own
        // layout params are kept.
        val view = LayoutInflater.from(context).inflate(2131427654, this, false)
        addView(view)
        // These barriers and the unnamed text views below are looked up only so that a missing ID
        // fails here; their results are discarded.
        view.bindView<Barrier>(2131230855)
        view.bindView<Barrier>(2131230860)
        view.bindView<Barrier>(2131230862)
        view.bindView<Barrier>(2131230865)
        view.bindView<Barrier>(2131230866)

        val alipayCnCheckBox = view.bindView<SmoothCheckBox>(2131230946)
        val alipayHkCheckBox = view.bindView<SmoothCheckBox>(2131230947)
        val creditCardCheckBox = view.bindView<SmoothCheckBox>(2131230948)
        val googlePayCheckBox = view.bindView<SmoothCheckBox>(2131230949)
        val octopusCheckBox = view.bindView<SmoothCheckBox>(2131230950)
        val paymeCheckBox = view.bindView<SmoothCheckBox>(2131230952)
        val saveCardCheckBox = view.bindView<SmoothCheckBox>(2131230953)

        val alipayCnIcon = view.bindView<ImageView>(2131231253)
        val alipayHkIcon = view.bindView<ImageView>(2131231254)
        val googlePayIcon = view.bindView<ImageView>(2131231283)
        val googlePayError = view.bindView<ImageView>(2131231284)
        val octopusIcon = view.bindView<ImageView>(2131231299)
        val paymeIcon = view.bindView<ImageView>(2131231301)
        val creditCardIcon = view.bindView<ImageView>(2131231332)

        view.bindView<TextView>(2131231838)
        val paymentMethodTitle = view.bindView<TextView>(2131231883)
        view.bindView<TextView>(2131231884)
        val saveCardLabel = view.bindView<TextView>(2131231927)
        val paymentOptions = view.bindView<LeftSingleSelectionCheckBoxView>(2131232043)

        // The inflated root is cast to LinearLayout, so the layout's root element must be one or
        // this throws.
        binding = CheckOutPaymentMethodSectionBinding(
            view as LinearLayout,
            alipayCnCheckBox,
            alipayHkCheckBox,
            creditCardCheckBox,
            googlePayCheckBox,
            octopusCheckBox,
            paymeCheckBox,
            saveCardCheckBox,
            alipayCnIcon,
            alipayHkIcon,
            googlePayIcon,
            googlePayError,
            octopusIcon,
            paymeIcon,
            creditCardIcon,
            paymentMethodTitle,
            saveCardLabel,
            paymentOptions
        )
        viewModel = context.getCheckOutFragment()?.let {
            ViewModelProvider(it)[CheckOutViewModel::class.java]
        }

        // Only the credit-card checkbox gets an extra action, which runs each time it becomes
        // checked.
        bindPaymentMethodCheckBox(creditCardCheckBox, PaymentMethod.CreditCard) { PaymentCardVisibilityAction(this, 0).invoke() }
        bindPaymentMethodCheckBox(octopusCheckBox, PaymentMethod.Octopus)
        bindPaymentMethodCheckBox(googlePayCheckBox, PaymentMethod.GooglePay)
        bindPaymentMethodCheckBox(alipayHkCheckBox, PaymentMethod.AliPayHK)
        bindPaymentMethodCheckBox(paymeCheckBox, PaymentMethod.PayMe)
        bindPaymentMethodCheckBox(alipayCnCheckBox, PaymentMethod.AliPayCN)
        // The save-card checkbox is not bound through bindPaymentMethodCheckBox and is not in
        // getNonPaymentTokenCheckBoxList, so checking it never unchecks a payment method.
        saveCardCheckBox.setOnCheckedChangeListener(ListenerDispatcher(5, this))

        // Logged-in users get the stored-option list wired to a listener; guests instead have the
        // save-card label hidden.
        if (AppRuntime.getIsLogin()) {
            paymentOptions.setupList(PaymentLoginListener(this))
        } else {
            saveCardLabel.toGone()
        }

        triggerCheckBoxForView(creditCardIcon)
        triggerCheckBoxForView(octopusIcon)
        triggerCheckBoxForView(saveCardLabel)
        triggerCheckBoxForView(googlePayIcon)
        triggerCheckBoxForView(alipayHkIcon)
        triggerCheckBoxForView(paymeIcon)
        triggerCheckBoxForView(alipayCnIcon)
    }

    // Finds a direct child by ID and fails the same way generated view bindings do.
    private fun <T : View> View.bindView(id: Int): T {
        // Searches the direct children of the receiver only, and names the missing resource in the
        // exception.
        return ViewBindings.findChildViewById<T>(this, id)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(id)}")
    }

    // Checkboxes of payment methods that are not a stored card token.
    private fun getNonPaymentTokenCheckBoxList(): List<SmoothCheckBox> =
        listOf(
            binding.checkboxCreditCard,
            binding.checkboxOctopus,
            binding.checkboxGooglePay,
            binding.checkboxAlipayHk,
            binding.checkboxPayme,
            binding.checkboxAlipayCn
        )

    /**
     * Called with the result of an availability check; when available, errorMessage is only
     * logged.
     */
    fun updateGooglePayAvailability(errorMessage: String?, isAvailable: Boolean) {
        log("updateGooglePayAvailability ,isAvailable : $isAvailable, errorMessage : $errorMessage")

        if (isAvailable) {
            enableView(binding.googlePayIcon)
            enableView(binding.checkboxGooglePay)
            binding.googlePayError.toGone()
            return
        }

        // When unavailable, both views are dimmed and the error icon is shown with a click
        // listener that carries errorMessage.
        dimView(binding.googlePayIcon)
        dimView(binding.checkboxGooglePay)
        binding.googlePayError.run {
            toVisible()
            setOnClickListener(ClickListener(this@CheckOutPaymentMethodSectionView, 6, errorMessage))
        }
    }

    /**
     * Sets alpha to half and replaces the click listener; isEnabled is not changed, so the view
     * still receives taps.
     */
    fun dimView(view: View) {
        view.alpha = 0.5f
        view.setOnClickListener(ClickListener(view, 7, this))
    }

    /**
     * Undoes dimView by restoring full alpha, enabling the view and reinstalling the click wiring
     * it replaced: icons go back through triggerCheckBoxForView, checkboxes get a
     * ClickActionHandler, and other view types get only alpha and enabled state.
     */
    fun enableView(view: View) {
        view.run {
            alpha = 1.0f
            isEnabled = true
            if (view is ImageView) {
                triggerCheckBoxForView(view)
            } else if (view is SmoothCheckBox) {
                setOnClickListener(ClickActionHandler(1, view))
            }
        }
    }

    /**
     * Pairs each tappable view with its checkbox by equality against the binding's views; a view
     * that matches none of the seven is ignored.
     */
    fun triggerCheckBoxForView(view: View) {
        binding.run {
            when (view) {
                creditCardIcon -> {
                    view.triggerCheckBoxOnClick(checkboxCreditCard)
                }
                octopusIcon -> {
                    view.triggerCheckBoxOnClick(checkboxOctopus)
                }
                saveCardLabel -> {
                    view.triggerCheckBoxOnClick(checkboxSaveCard)
                }
                googlePayIcon -> {
                    view.triggerCheckBoxOnClick(checkboxGooglePay)
                }
                alipayHkIcon -> {
                    view.triggerCheckBoxOnClick(checkboxAlipayHk)
                }
                paymeIcon -> {
                    view.triggerCheckBoxOnClick(checkboxPayme)
                }
                alipayCnIcon -> {
                    view.triggerCheckBoxOnClick(checkboxAlipayCn)
                }
            }
        }
    }

    fun bindPaymentMethodCheckBox(
        checkBox: SmoothCheckBox,
        paymentMethod: PaymentMethod,
        onChecked: (() -> Unit)? = null
    ) {
        // Replaces any earlier checked-change listener on the box, so calling this twice keeps
        // only the latest paymentMethod and onChecked.
        checkBox.setOnCheckedChangeListener { _, isChecked ->
            updatePaymentMethodSelection(checkBox, onChecked, paymentMethod, isChecked)
        }
    }

    fun updatePaymentMethodSelection(
        checkBox: SmoothCheckBox,
        onChecked: (() -> Unit)?,
        paymentMethod: PaymentMethod,
        isChecked: Boolean
    ) {
        // Checked branch: uncheck the others, run the optional extra action, clear the
        // stored-option selection, then record the method.
        if (isChecked) {
            val nonPaymentCheckBoxes = getNonPaymentTokenCheckBoxList()
            // Boxes are compared by id, so each of the six needs a distinct view ID or a box could
            // skip unchecking another. Order matters: the others are unchecked before
            // paymentMethod is overwritten, so an unchecked box's listener, if it fires, still
            // finds its own method stored. For example, checking Google Pay while credit card is
            // checked unchecks credit card, which clears the model and hides the save-card views,
            // and only then is GooglePay stored.
            nonPaymentCheckBoxes.forEach { otherCheckBox ->
                if (otherCheckBox.id != checkBox.id && otherCheckBox.isChecked) {
                    otherCheckBox.isChecked = false
                }
            }
            onChecked?.invoke()
            // Clears the checked item of the stored-option list and refreshes that row, so a
            // stored option and a method checkbox are not both shown as selected.
            binding.paymentOptions.adapter?.let { adapter ->
                val index = adapter.data.indexOf(adapter.checkedItem)
                if (index != -1) {
                    adapter.checkedItem = null
                }
                adapter.notifyItemChanged(index)
            }
            viewModel?.dataModel?.paymentMethod = paymentMethod
            return
        }

        // Unchecked branch: the model is cleared only if it still holds this box's method, so
        // unchecking a box that was not selected leaves the current selection alone.
        if (viewModel?.dataModel?.paymentMethod == paymentMethod) {
            viewModel?.dataModel?.paymentMethod = null
            // Unselecting credit card also hides the save-card checkbox and its label.
            if (paymentMethod is PaymentMethod.CreditCard) {
                binding.checkboxSaveCard.toGone()
                binding.saveCardLabel.toGone()
            }
        }
    }

    /**
     * The model is cleared before the boxes are unchecked, so each box's unchecked branch finds a
     * null method, matches nothing, and does not hide the save-card views.
     */
    fun clearPaymentSelection() {
        viewModel?.dataModel?.paymentMethod = null
        val nonPaymentCheckBoxes = getNonPaymentTokenCheckBoxList()
        nonPaymentCheckBoxes.forEach { checkBox ->
            if (checkBox.isChecked) {
                checkBox.isChecked = false
            }
        }
    }
}
