// Stand-in for cn.refactor.library.SmoothCheckBox (andyxialm/SmoothCheckBox, not served): a round
// check box that draws its state, toggles on click and tells its listener.
package cn.refactor.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

/**
 * A round check box that toggles on click and tells its listener of each change; unlike the real
 * SmoothCheckBox, which takes its colours, stroke width and animation duration from XML
 * attributes, this stub reads no attributes, so its colours are fixed, and it never animates.
 */
public class SmoothCheckBox extends View implements Checkable {
    /** The checked state (the app's decompiled callers read it as field I). */
    public boolean I;

    private OnCheckedChangeListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path tick = new Path();
    private final float density;

    public SmoothCheckBox(Context context) {
        this(context, null);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmoothCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        setOnClickListener(v -> toggle());
    }

    @Override
    public boolean isChecked() {
        return I;
    }

    @Override
    public void setChecked(boolean checked) {
        setChecked(checked, false);
    }

    /** Sets the state; the real view animates when animate is true, this one redraws at once. */
    public void setChecked(boolean checked, boolean animate) {
        if (I == checked) {
            return;
        }
        I = checked;
        invalidate();
        if (listener != null) {
            listener.onCheckedChanged(this, checked);
        }
    }

    /** setChecked(checked, animate) under the app's decompiled name. */
    public void c(boolean checked, boolean animate) {
        setChecked(checked, animate);
    }

    @Override
    public void toggle() {
        setChecked(!I, true);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (25 * density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float r = Math.min(w, h) / 2f - density;
        float cx = w / 2f;
        float cy = h / 2f;
        if (I) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(isEnabled() ? Color.parseColor("#FB4846") : Color.LTGRAY);
            canvas.drawCircle(cx, cy, r, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2 * density);
            paint.setColor(Color.WHITE);
            tick.reset();
            tick.moveTo(cx - r * 0.45f, cy);
            tick.lineTo(cx - r * 0.1f, cy + r * 0.35f);
            tick.lineTo(cx + r * 0.45f, cy - r * 0.3f);
            canvas.drawPath(tick, paint);
        } else {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(density);
            paint.setColor(Color.parseColor("#DFDFDF"));
            canvas.drawCircle(cx, cy, r, paint);
        }
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SmoothCheckBox checkBox, boolean isChecked);
    }
}
