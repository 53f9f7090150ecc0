// Stand-in for com.flyco.labelview.LabelView (H07000223/FlycoLabelView, not served): a corner label
// that draws its text on a slanted band across the top-left corner.
package com.flyco.labelview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * Draws its text on a slanted band across the top-left corner; unlike the real LabelView, which
 * takes its text, colours, size and corner from XML attributes, this stub reads no attributes and
 * always uses the top-left corner.
 */
public class LabelView extends View {
    private String text;
    private int textColor = Color.WHITE;
    private int bgColor = Color.parseColor("#66000000");
    /** In px; setTextSize takes sp, as in the real view. */
    private float textSize;
    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path band = new Path();

    public LabelView(Context context) {
        this(context, null);
    }

    public LabelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textSize = sp2px(11f);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        invalidate();
    }

    /** The size in px. */
    public float getTextSize() {
        return textSize;
    }

    /** The size in sp. */
    public void setTextSize(float textSize) {
        this.textSize = sp2px(textSize);
        invalidate();
    }

    private float sp2px(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        // The band runs between the diagonals at 40% and 80% of the side.
        float inner = size * 0.4f;
        float outer = size * 0.8f;
        band.reset();
        band.moveTo(inner, 0);
        band.lineTo(outer, 0);
        band.lineTo(0, outer);
        band.lineTo(0, inner);
        band.close();
        bgPaint.setColor(bgColor);
        canvas.drawPath(band, bgPaint);
        if (text == null) {
            return;
        }
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        float mid = (inner + outer) / 2f;
        canvas.save();
        canvas.translate(mid / 2f, mid / 2f);
        canvas.rotate(-45f);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        canvas.drawText(text, 0, -(fm.ascent + fm.descent) / 2f, textPaint);
        canvas.restore();
    }
}
