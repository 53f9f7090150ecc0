/*
 * Renders a stamp card: thumbnail, title, expiry text, an optional corner label, a six-column grid
 * fed one Boolean per stamp slot, and an action button. init inflates the layout, builds a
 * DobPickerLabelBinding over its children and sets up the grid with a MultiTypeRowAdapter. It
 * leaves the button disabled at half opacity. bind then fills the card from one
 * EStampResponse.Data and turns the stamp counts into the grid's list. It enables the button only
 * when the data is marked transferable.
 */
package com.mivara.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings.findChildViewById
import com.flyco.labelview.LabelView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.mivara.data.api.response.EStampResponse
import com.mivara.helper.decoration.GridSpacingItemDecoration
import com.mivara.helper.extension.addCustomLabel
import com.mivara.helper.extension.adjustLabelViewTextSize
import com.mivara.helper.extension.dpToPx
import com.mivara.helper.extension.loadImage
import com.mivara.helper.extension.setOnDebouncedClickListener
import com.mivara.helper.extension.setRoundedCorner
import com.mivara.helper.extension.toGone
import app.ui.binding.DobPickerLabelBinding
import app.ui.action2.MultiTypeRowAdapter

class StampView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RelativeLayout(context, attrs) {

    val binding: DobPickerLabelBinding

    private val stampAdapter: MultiTypeRowAdapter

    init {
        val view = LayoutInflater.from(context).inflate(2131427673, this, false)
        addView(view)
        val button = findChildViewById<MaterialButton>(view, 2131230916)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131230916))
        // The layout root itself is the ConstraintLayout, and it is passed twice into the binding
        // below.
        val clRoot = view as ConstraintLayout
        // The result is discarded, so this lookup only makes construction fail when the ID is
        // missing, and the same holds for the discarded TextView lookup below.
        findChildViewById<MaterialCardView>(view, 2131231001)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131231001))
        val thumbnail = findChildViewById<ImageView>(view, 2131231316)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131231316))
        val recyclerView = findChildViewById<RecyclerView>(view, 2131231611)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131231611))
        findChildViewById<TextView>(view, 2131231827)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131231827))
        val firstTextView = findChildViewById<TextView>(view, 2131231828)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131231828))
        val secondTextView = findChildViewById<TextView>(view, 2131231915)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131231915))
        val thirdTextView = findChildViewById<TextView>(view, 2131231947)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131231947))
        val labelView = findChildViewById<LabelView>(view, 2131232022)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131232022))
        binding = DobPickerLabelBinding(
            clRoot,
            button,
            clRoot,
            thumbnail,
            recyclerView,
            firstTextView,
            secondTextView,
            thirdTextView,
            labelView
        )
        stampAdapter = MultiTypeRowAdapter(2131427517, null, 3)
        binding.run {
            recyclerView.adapter = stampAdapter
            // Six columns; the spacing decoration below is given the same count so its offsets
            // match the grid.
            recyclerView.layoutManager = GridLayoutManager(recyclerView.context, 6)

            // Converts 14 dp to pixels, and toInt drops any fraction.
            val spacingInPx = 14.dpToPx(recyclerView.context).toInt()
            recyclerView.addItemDecoration(GridSpacingItemDecoration(6, spacingInPx, false))

            // Disabled and dimmed until bind decides whether the stamp is transferable.
            button.isEnabled = false
            button.alpha = 0.5f
        }
    }

    fun bind(data: EStampResponse.Data, onClick: (EStampResponse.Data) -> Unit) {
        binding.clRoot.setRoundedCorner(12)
        binding.thumbnail.loadImage(data.thumbnail)
        binding.titleView.text = data.title
        binding.expiryView.text = data.expiryDate
        // Null counts fall back to zero, so a null or zero maxStampCount gives an empty grid.
        val stampCount = data.memberCurrentStampCount ?: DEFAULT_VALUE
        val maxStampCount = data.maxStampCount ?: DEFAULT_VALUE
        val stamps = ArrayList<Boolean>()
        // One entry per slot, true for slots already earned: a current count of 2 with a max of 5
        // gives [true, true, false, false, false]. A current count above the max makes every slot
        // true, and the list never grows past maxStampCount.
        for (index in 0 until maxStampCount) {
            stamps.add(index < stampCount)
        }
        stampAdapter.setList(stamps)
        // With a label, its colours and title go to the LabelView and its text size is fitted to
        // 55 dp; without a label the LabelView is hidden through toGone.
        data.label?.let {
            binding.labelView.addCustomLabel(it.backgroundColor, it.fontColor, it.title)
            adjustLabelViewTextSize(context, binding.labelView, 55.dpToPx(context).toInt())
        } ?: binding.labelView.toGone()
        // The listener is attached even when the button ends up disabled, but a disabled view does
        // not deliver clicks, so onClick only fires for transferable data.
        binding.button.setOnDebouncedClickListener { onClick(data) }
        // A null transferable value counts as false.
        val transferable = data.transferable == true
        binding.button.isEnabled = transferable
        binding.button.alpha = if(transferable) 1f else 0.5f
    }

    companion object {
        private const val DEFAULT_VALUE = 0
    }
}
