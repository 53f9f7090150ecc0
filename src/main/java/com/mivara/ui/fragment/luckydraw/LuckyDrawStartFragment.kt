/*
 * Runs the lucky draw entry screen: a progress ring toward the big prize, a list of prizes, and a
 * code entry form. setupView configures the ring paints, shows a zero prize, ties the submit
 * button to the code field and starts the encryption key and draw chance requests. setupData wires
 * the submit, reset, clear and terms links. setupListeners hands each of the three responses to
 * LuckyDrawStartAction, which can call back into showBigPrize and setButtonEnabled.
 */
package com.mivara.ui.fragment.luckydraw

import ui.adapter.draw.BigPrizeAdapter
import android.graphics.Paint
import android.text.Editable
import android.text.TextWatcher
import android.view.animation.Animation
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.luckydraw.LuckyDrawStartAction
import app.ui.bindings.ProgressAnimation
import app.ui.base.BaseFragment
import com.mivara.R
import com.mivara.data.api.response.DrawChanceResponse
import com.mivara.data.viewmodel.luckydraw.LuckyDrawStartViewModel
import com.mivara.databinding.FragLuckyDrawStartBinding
import com.mivara.helper.decoration.MarginItemDecoration
import com.mivara.helper.extension.dpToPx
import com.mivara.helper.extension.getCompatColor
import com.mivara.helper.extension.setClickableText
import com.mivara.helper.extension.setOnDebouncedClickListener
import com.mivara.helper.extension.viewBinding

class LuckyDrawStartFragment : BaseFragment(R.layout.frag_lucky_draw_start) {
    val binding by viewBinding(FragLuckyDrawStartBinding::bind)
    val viewModel: LuckyDrawStartViewModel by viewModels()
    val adapter = BigPrizeAdapter(R.layout.item_lucky_draw_prize, null).apply {
        itemWidth = 0f
    }

    override fun shouldShowBottomNav(): Boolean {
        return false
    }

    override fun setupView() {
        // Stroke paints for the progress ring: a thin track and a thicker progress arc
        val progressView = binding.mCV
        val trackWidth = 4.dpToPx(progressView.context)
        val trackPaint = Paint().apply {
            isAntiAlias = true
            strokeWidth = trackWidth
            // BUTT caps end each arc flat at its exact angle, with no rounded overhang past the
            // progress point.
            strokeCap = Paint.Cap.BUTT
            style = Paint.Style.STROKE
        }
        val progressWidth = 8.dpToPx(progressView.context)
        val progressPaint = Paint().apply {
            isAntiAlias = true
            strokeWidth = progressWidth
            strokeCap = Paint.Cap.BUTT
            style = Paint.Style.STROKE
        }
        progressView.trackPaint = trackPaint
        progressView.progressPaint = progressPaint
        // The redraw is posted so it runs after the current layout pass; isAdded skips it if the
        // fragment was detached before the post ran.
        progressView.post {
            if (isAdded) {
                progressView.invalidate()
            }
        }
        // Passing null draws the ring at the progress for a value of 0 and shows "0" until a later
        // call supplies a prize.
        showBigPrize(null)
        binding.mInputView.mETCode.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    // A null or empty field disables the button; any character, including a space,
                    // enables it.
                    setButtonEnabled(feature = !s.isNullOrEmpty())
                }
            }
        )
        binding.mPrizeView.mRCV.adapter = adapter
        binding.mPrizeView.mRCV.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.mPrizeView.mRCV.addItemDecoration(
            MarginItemDecoration(
                spacing = 6.dpToPx(requireContext()).toInt(),
                includeEdge = true,
            )
        )
        // The button starts disabled even if the field already holds text, and it stays that way
        // until the watcher sees the next edit.
        setButtonEnabled(feature = false)
        // Both requests start together, and each response reaches its own observer registered in
        // setupListeners.
        viewModel.startGetEncryptionKey()
        viewModel.startGetDrawChanceRequest()
        // Fills the placeholder in the string resource with a fixed code string.
        binding.mInputView.mTVCode.text = String.format(getString(R.string.luckydraw_program_code_placeholder), "55780-4")
    }

    override fun setupData() {
        binding.mInputView.mButton.setOnDebouncedClickListener {
            // The field text is sent as typed, without trimming; the watcher only lets this run
            // when the field is not empty.
            viewModel.startDrawPrizeRequest(binding.mInputView.mETCode.text.toString())
        }
        binding.mInputView.mIVReset.setOnDebouncedClickListener {
            // Reset only requests a new encryption key; the typed code is kept.
            viewModel.startGetEncryptionKey()
        }
        binding.mInputView.mIVScan.setOnDebouncedClickListener {
            // Clearing the field fires the text watcher, which disables the submit button again.
            binding.mInputView.mETCode.text?.clear()
        }
        // Only the terms substring is clickable and coloured, and it opens the terms screen by
        // destination id.
        binding.mInputView.mTVTnC.setClickableText(
            fullString = getString(R.string.luckydraw_read_term_and_condition) + getString(R.string.luckydraw_term_and_condition),
            clickableString = getString(R.string.luckydraw_term_and_condition),
            clickableTextColor = requireContext().getCompatColor(R.color.colorBlack5),
            action = {
                findNavController().navigate(R.id.LuckyDrawTnCFragment)
            }
        )
    }

    override fun setupListeners() {
        // app.luckydraw.LuckyDrawStartAction handles each response: failures get the lucky draw
        // dialog (offline and maintenance pop back), the draw chance fills the screen, and a drawn
        // prize opens the pick card.
        viewModel.encryptionKeyResponse.observable.observe(viewLifecycleOwner) { LuckyDrawStartAction(this, 2).invoke(it) }
        viewModel.drawChanceResponse.observable.observe(viewLifecycleOwner) { LuckyDrawStartAction(this, 1).invoke(it) }
        viewModel.drawPrizeResponse.observable.observe(viewLifecycleOwner) { LuckyDrawStartAction(this, 0).invoke(it) }
    }

    /**
     * Parses the prize quota to an Int and uses 0 when the prize or quota is null or not numeric.
     * The ring is animated to -progress × 360 degrees, so a progress of 0.6 gives -216 degrees.
     * The title appends the unit when present: quota "3" with unit "x" shows "3x", and a null or
     * empty unit shows "3". Each call starts a new 3-second animation on the ring.
     */
    fun showBigPrize(prize: DrawChanceResponse.Content.BigPrize?) {
        val prizeValue = prize?.quota?.toIntOrNull() ?: 0
        val progressView = binding.mCV
        val progress = viewModel.getProgress(prizeValue, 5)
        // The ring is animated counter-clockwise up to the current progress
        val animation: Animation = ProgressAnimation(progressView, -progress * 360f)
        animation.duration = 3_000L
        progressView.startAnimation(animation)
        val unit = prize?.unit
        binding.mCVContent.binding.titleView.text =
            if (!unit.isNullOrEmpty()) "$prizeValue$unit" else prizeValue.toString()
    }

    /**
     * Keeps the enabled state and the look in step: full opacity when enabled, half opacity when
     * disabled.
     */
    fun setButtonEnabled(feature: Boolean) {
        binding.mInputView.mButton.also {
            it.isEnabled = feature
            it.alpha = if (feature) 1f else 0.5f
        }
    }
}
