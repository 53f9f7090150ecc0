package com.mivara.ui.custom.cart

import adapter.CouponAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.mivara.R
import com.mivara.data.api.response.AvailableCouponsResponse
import com.mivara.data.api.response.CartResponse
import com.mivara.helper.AppRuntime
import com.mivara.helper.extension.doOnActionDone
import com.mivara.helper.extension.initLinearLayout
import com.mivara.helper.extension.setOnDebouncedClickListener
import com.mivara.helper.extension.toGone
import com.mivara.helper.extension.toVisible
import coupon.CouponClickHandler
import coupon.CouponListener
import coupon.CouponViewAction
import app.ui.binding.ChipGroupBinding
import app.widget.TextChangeWatcher

/**
 * A custom UI component for managing discount coupon input in the cart.
 * Supports logged-in and logged-out states with corresponding UI adjustments.
 *
 * @param context Context of the view.
 * @param attrs Optional attribute set for custom view parameters.
 */
class CartDiscountCouponView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    val binding: ChipGroupBinding
    private val couponAdapter: CouponAdapter
    private val coupons = arrayListOf<AvailableCouponsResponse.Data>()

    var appliedDiscount: CartResponse.Data.ManuallyApplyingDiscount? = null
    lateinit var listener: CouponListener

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.chip_group, this, false)
        addView(view)

        // Fails with the resource name of the first required child view that is missing
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // This lookup's result is not kept, but it still makes construction fail early if the
        // layout lacks this child.
        ViewBindings.findChildViewById<Barrier>(view, 2131230859) ?: missingView(2131230859)
        val btnCancelCoupon = ViewBindings.findChildViewById<MaterialButton>(view, 2131230887) ?: missingView(2131230887)
        val btnSelectCoupon = ViewBindings.findChildViewById<MaterialButton>(view, 2131230915) ?: missingView(2131230915)
        val layout = view as ConstraintLayout
        val editCoupon = ViewBindings.findChildViewById<EditText>(view, 2131231081) ?: missingView(2131231081)
        val rvCoupon = ViewBindings.findChildViewById<RecyclerView>(view, 2131231588) ?: missingView(2131231588)
        binding = ChipGroupBinding(layout, btnCancelCoupon, btnSelectCoupon, layout, editCoupon, rvCoupon)

        couponAdapter =
            CouponAdapter(R.layout.item_layout_coupon, null)

        // The list and its click handlers are wired whatever the login state, so a login after
        // construction finds them ready; refreshCouponState later changes only visibility, hint
        // and text.
        if (AppRuntime.getIsLogin()) {
            setLoggedInState()
        } else {
            setLoggedOutState()
        }
        binding.rvCoupon.initLinearLayout(couponAdapter)

        couponAdapter.itemClickListener = CouponClickHandler(this)
        // Clicks on tv_value inside a row go to itemChildClickListener, apart from whole-row
        // clicks.
        couponAdapter.addChildClickViewId(R.id.tv_value)

        couponAdapter.itemChildClickListener = CouponClickHandler(this)

        // The text watcher and the done action are registered whatever the login state.
        binding.editCoupon.addTextChangedListener(TextChangeWatcher(4, this))
        binding.editCoupon.doOnActionDone(CouponViewAction(this, 2))

        binding.btnSelectCoupon.setOnDebouncedClickListener(CouponViewAction(this, 0))
        binding.btnCancelCoupon.setOnDebouncedClickListener(CouponViewAction(this, 1))
    }

    /**
     * Refreshes the coupon view state based on the login status.
     */
    fun refreshCouponState() {
        // The field is re-enabled before the state is applied, and both state methods then clear
        // its text.
        binding.editCoupon.isEnabled = true
        if (AppRuntime.getIsLogin()) setLoggedInState() else setLoggedOutState()
    }

    /**
     * Sets the view to the logged-out state.
     * - Hides the coupon buttons and the coupon list.
     * - Updates hint text and clears input.
     */
    fun setLoggedOutState() {
        binding.btnCancelCoupon.toGone()
        binding.btnSelectCoupon.toGone()
        binding.rvCoupon.toGone()

        with(binding.editCoupon) {
            hint = this@CartDiscountCouponView.context.getString(R.string.coupon_hint_logged_out)
            // Clearing the Editable counts as a text change, so the watcher added in init runs.
            text.clear()
        }
    }

    /**
     * Sets the view to the logged-in state.
     * - Shows the coupon selection button and hides the cancel button and the coupon list.
     * - Updates hint text and clears input.
     */
    fun setLoggedInState() {
        // The coupon list starts hidden even when logged in, and cancel is hidden until something
        // else shows it.
        binding.btnCancelCoupon.toGone()
        binding.btnSelectCoupon.toVisible()
        binding.rvCoupon.toGone()

        with(binding.editCoupon) {
            hint = this@CartDiscountCouponView.context.getString(R.string.coupon_hint_logged_in)
            text.clear()
        }
    }

    /**
     * Updates the list of coupons and refreshes the adapter data.
     *
     * @param newList List of coupons to be displayed in the recycler view.
     */
    fun setCouponList(newList: List<AvailableCouponsResponse.Data>) {
        // newList's items are copied into the view's own list, so later changes to newList do not
        // reach it. An empty list leaves the adapter with no rows.
        coupons.clear()
        coupons.addAll(newList)
        couponAdapter.setList(coupons)
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
