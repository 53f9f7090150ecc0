/*
 * Same styling as BoldTextColorSpan: a fixed colour, fake bold and a 14sp size for the covered
 * text.
 */
package app.productlist;

import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.util.TypedValue;

public final class BoldTextColorSpanAlt extends CharacterStyle {
    public final int color;
    public final ProductListAdapter host;

    public BoldTextColorSpanAlt(int color, ProductListAdapter productListAdapter) {
        this.color = color;
        this.host = productListAdapter;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint tp) {
        tp.setColor(this.color);
        tp.setFakeBoldText(true);
        // The size is recomputed from the host adapter's context each time the span is drawn, so
        // the current display metrics apply.
        tp.setTextSize(TypedValue.applyDimension(2, 14.0f, this.host.getContext().getResources().getDisplayMetrics()));
    }
}
