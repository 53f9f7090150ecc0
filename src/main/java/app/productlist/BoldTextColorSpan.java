/*
 * Character style that draws its text range in a fixed colour, fake bold, at 14sp.
 */
package app.productlist;

import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.util.TypedValue;

public final class BoldTextColorSpan extends CharacterStyle {
    public final int color;
    public final ProductListAdapter host;

    public BoldTextColorSpan(int color, ProductListAdapter productListAdapter) {
        this.color = color;
        this.host = productListAdapter;
    }

    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint tp) {
        tp.setColor(this.color);
        tp.setFakeBoldText(true);
        // Unit 2 is scaled pixels, converted with the host's current display metrics on every
        // draw.
        tp.setTextSize(TypedValue.applyDimension(2, 14.0f, this.host.getContext().getResources().getDisplayMetrics()));
    }
}
