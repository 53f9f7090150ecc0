/*
 * Draws a circular progress ring in three layers: a white disc fills the centre, and a full 360°
 * track circle sits under a progress arc. Both circles start at 270° (12 o'clock), and the
 * progress arc runs clockwise by currentAngle degrees. The track and progress paints are public
 * and set by callers, and the arc bounds are recomputed on each size change.
 */
package com.mivara.ui.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class CircleProgressView : View {

    private val centerPaint: Paint

    var trackPaint: Paint = Paint()
    var progressPaint: Paint = Paint()

    private var arcBounds: RectF = RectF()
    var currentAngle: Float = 0f

    private var viewWidth: Int = 0
    private var viewHeight: Int = 0


    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        centerPaint = Paint().apply {
            color = Color.WHITE
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The disc radius is taken from the width alone. For example, a width of 200 with a stroke
        // of 10 gives a radius of 90 around the centre.
        canvas.drawCircle(width/2f, height/2f, width / 2f - progressPaint.strokeWidth, centerPaint)
        canvas.drawArc(arcBounds, 270f, 360f, false, trackPaint) // background arc
        canvas.drawArc(arcBounds, 270f, currentAngle, false, progressPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        viewWidth = w
        viewHeight = h

        // Insets by the stroke width plus 2 px so the stroke stays inside the view: a stroke of 8
        // on a 100×100 view gives bounds from 10 to 90.
        val padding = progressPaint.strokeWidth + 2
        val left = padding
        val top = padding
        val right = viewWidth - padding
        val bottom = viewHeight - padding
        arcBounds = RectF(left, top, right, bottom)
    }
}
