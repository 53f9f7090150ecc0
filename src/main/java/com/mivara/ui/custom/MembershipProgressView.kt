/*
 * Builds a card with an arc progress indicator. init inflates the layout, finds a nested progress
 * container and its children, and wraps both levels in CardBinding objects. The inner binding
 * holds the container, three text views and the ArcProgressView. The outer binding holds the card
 * root, the button, that inner binding and two more text views. Once binding is assigned,
 * setupView styles the ArcProgressView's paints, queues a refresh on it and starts a two-second
 * ProgressAnimation.
 */
package com.mivara.ui.custom

import app.ui.bindings.ProgressAnimation
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings.findChildViewById
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.mivara.helper.extension.dpToPx
import com.mivara.helper.extension.setOnDebouncedClickListener
import app.ui.binding.CardBinding

class MembershipProgressView @JvmOverloads constructor(
    context: Context,
    tabBarHeight: Int = DEFAULT_VALUE
) : RelativeLayout(context) {

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    val binding: CardBinding

    init {
        val view = LayoutInflater.from(context).inflate(2131427667, this, false)
        addView(view)
        val button = findChildViewById<MaterialButton>(view, 2131230884)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131230884))
        // The lookups that follow search inside this container rather than the card root, so those
        // IDs must sit under it in the layout; a missing one throws with its resource name.
        val progressContainer = findChildViewById<View>(view, 2131231355)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131231355))
        findChildViewById<ImageView>(progressContainer, 2131231305)
            ?: throw NullPointerException("Missing required view with ID: " + progressContainer.resources.getResourceName(2131231305))
        val firstTextView = findChildViewById<TextView>(progressContainer, 2131231810)
            ?: throw NullPointerException("Missing required view with ID: " + progressContainer.resources.getResourceName(2131231810))
        val secondTextView = findChildViewById<TextView>(progressContainer, 2131231921)
            ?: throw NullPointerException("Missing required view with ID: " + progressContainer.resources.getResourceName(2131231921))
        findChildViewById<TextView>(progressContainer, 2131231935)
            ?: throw NullPointerException("Missing required view with ID: " + progressContainer.resources.getResourceName(2131231935))
        val thirdTextView = findChildViewById<TextView>(progressContainer, 2131231951)
            ?: throw NullPointerException("Missing required view with ID: " + progressContainer.resources.getResourceName(2131231951))
        val arcProgressView = findChildViewById<ArcProgressView>(progressContainer, 2131232054)
            ?: throw NullPointerException("Missing required view with ID: " + progressContainer.resources.getResourceName(2131232054))
        // Inner binding for the progress section, handed to the outer binding below; setupView
        // expects to reach it again through binding.secondView.
        val progressBinding = CardBinding(
            progressContainer as ConstraintLayout,
            firstTextView,
            secondTextView,
            thirdTextView,
            arcProgressView
        )
        val outerFirstTextView = findChildViewById<TextView>(view, 2131231947)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131231947))
        val outerSecondTextView = findChildViewById<TextView>(view, 2131231953)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131231953))
        // binding has to be assigned before setupView runs, because setupView reads it straight
        // away.
        binding = CardBinding(view as MaterialCardView, button, progressBinding, outerFirstTextView, outerSecondTextView)
        setupView(button)
    }

    /**
     * Reaches the progress view through two unchecked casts, so it throws ClassCastException if
     * binding.secondView is not a CardBinding or its thirdView is not an ArcProgressView.
     */
    private fun setupView(button: MaterialButton) {
        val secondView = binding.secondView as CardBinding
        val thirdView = secondView.thirdView as ArcProgressView

        // Background stroke paint, 4 dp wide, which is half the 8 dp progress stroke below; both
        // use round caps and stroke style, so only outlines are drawn.
        val wasteBgPaint = Paint().apply {
            isAntiAlias = true
            strokeWidth = 4.dpToPx(context)
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
        }

        val progressPaint = Paint().apply {
            isAntiAlias = true
            strokeWidth = 8.dpToPx(context)
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
        }

        thirdView.backgroundPaint = wasteBgPaint
        thirdView.progressPaint = progressPaint

        // post delays refresh until the view is attached and its queued runnables run, which is
        // after this constructor returns.
        thirdView.post { thirdView.refresh(context) }

        // The duration is 2000 ms, so the animation runs for two seconds, starting during
        // construction.
        val progressAnimation = ProgressAnimation(thirdView, -0f).apply {
            duration = 2000L
        }
        thirdView.startAnimation(progressAnimation)

        button.setOnDebouncedClickListener { }
    }
}
