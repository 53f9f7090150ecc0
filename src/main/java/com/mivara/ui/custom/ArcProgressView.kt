/*
 * Draws two arcs inside the same bounds. The first is a fixed 270° background arc that starts at
 * 135° (lower left) and runs clockwise over the top. The second is a progress arc from the same
 * start point whose sweep is the negated currentAngle. Both paints are public and set by callers,
 * and the bounds are rebuilt on every size change.
 */
package com.mivara.ui.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class ArcProgressView : View {

    var backgroundPaint: Paint = Paint()
    var progressPaint: Paint = Paint()

    private var arcBounds: RectF = RectF()
    /**
     * Degrees. onDraw negates the value, so 90 draws a 90° arc counterclockwise from 135°. Setting
     * it does not invalidate the view by itself.
     */
    var currentAngle: Float = 0f

    private var viewWidth: Int = 0
    private var viewHeight: Int = 0

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        Paint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = Color.WHITE
            setShadowLayer(2f, 0f, 0f, Color.parseColor("#999999"))
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawArc(arcBounds, 135f, 270f, false, backgroundPaint)
        canvas.drawArc(arcBounds, 135f, -currentAngle, false, progressPaint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        viewWidth = w
        viewHeight = h

        // The inset keeps the stroke, which is centred on the bounds edge, inside the view: a
        // stroke of 10 on a 200×200 view gives bounds from 12 to 188.
        val padding = progressPaint.strokeWidth + 2
        val left = padding
        val top = padding
        val right = viewWidth - padding
        val bottom = viewHeight - padding
        arcBounds = RectF(left, top, right, bottom)
    }

    /**
     * Called once the view has its size (MembershipProgressView posts it): recomputes the arc
     * bounds from the current size, so paints set after the last size change are respected, and
     * redraws.
     */
    fun refresh(context: Context) {
        onSizeChanged(width, height, viewWidth, viewHeight)
        invalidate()
    }
}
