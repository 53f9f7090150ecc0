/*
 * Listens for a font result on behalf of TextAppearance.applyFont. A loaded typeface is applied to
 * the stored TextPaint and then passed on unchanged to the wrapped callback. On failure the paint
 * keeps the typeface it already had, and only the failure is passed on.
 */
package app.typeface;

import android.graphics.Typeface;
import android.text.TextPaint;

import app.lifecycle.FragmentLifecycleAdapter;

public final class PaintTypefaceCallback extends FragmentLifecycleAdapter {

    public final TextAppearance appearance;
    public final TextPaint paint;
    public final FragmentLifecycleAdapter callback;

    public PaintTypefaceCallback(TextAppearance appearance, TextPaint paint, FragmentLifecycleAdapter callback) {
        this.appearance = appearance;
        this.paint = paint;
        this.callback = callback;
    }

    @Override
    public final void onFontLoadFailed(int reason) {
        this.callback.onFontLoadFailed(reason);
    }

    @Override
    public final void onFontLoaded(Typeface typeface, boolean fontResolvedSynchronously) {
        this.appearance.applyTypeface(this.paint, typeface);
        this.callback.onFontLoaded(typeface, fontResolvedSynchronously);
    }
}
