/*
 * Reads text styling from a style resource and turns it into a Typeface and TextPaint settings.
 * ensureTypeface builds a fallback from the family name or the generic family index. loadFont
 * loads the font resource synchronously, and loadFontAsync requests it and reports through a
 * FragmentLifecycleAdapter. FontLoadCallback also writes the shared typeface and fontResolved
 * fields, and once fontResolved is true loadFont returns the stored typeface. applyFont paints
 * with a fallback at once and swaps in the loaded font later.
 */
package app.typeface;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import app.lifecycle.FragmentLifecycleAdapter;
import app.ui.styleables.ResourceStyleables;

import p8.l_2;

import runtime.task.FontLoader;
import runtime.task.TaskCallback;

public final class TextAppearance {

    public boolean fontResolved = false;
    public float textSize;
    public final int fontResId;
    public final int textStyle;
    public final int typefaceIndex;
    public final float shadowDx;
    public final float shadowDy;
    public final float shadowRadius;
    public final float letterSpacing;
    public final String fontFamily;
    public final boolean hasLetterSpacing;
    public final ColorStateList textColor;
    public final ColorStateList shadowColor;

    public Typeface typeface;

    public TextAppearance(Context context, int attrId) {
        TypedArray attrsEx = context.obtainStyledAttributes(attrId, ResourceStyleables.textAppearanceAttrs);
        textSize = attrsEx.getDimension(0, 0f);
        textColor = l_2.A(context, attrsEx, 3);
        l_2.A(context, attrsEx, 4);
        l_2.A(context, attrsEx, 5);
        textStyle = attrsEx.getInt(2, Typeface.NORMAL);
        // Defaults to 1, so an unset value gives SANS_SERIF in ensureTypeface.
        typefaceIndex = attrsEx.getInt(1, 1);
        // The font is read from index 12 when present, otherwise from index 10.
        final int fontIndex = attrsEx.hasValue(12) ? 12 : 10;
        fontFamily = attrsEx.getString(fontIndex);
        // The family name and the resource id come from the same index; the id is 0 when the value
        // is not a resource.
        fontResId = attrsEx.getResourceId(fontIndex, 0);
        attrsEx.getBoolean(14, false);
        shadowColor = l_2.A(context, attrsEx, 6);
        shadowDx = attrsEx.getFloat(7, 0);
        shadowDy = attrsEx.getFloat(8, 0);
        shadowRadius = attrsEx.getFloat(9, 0);
        attrsEx.recycle();

        TypedArray attrsLetterSpacing =
                context.obtainStyledAttributes(attrId, ResourceStyleables.letterSpacingAttrs);
        // Whether a value is present is kept apart from the value itself, so an unset spacing
        // leaves the paint's own spacing alone, while an explicit 0 is applied.
        hasLetterSpacing = attrsLetterSpacing.hasValue(0);
        letterSpacing = attrsLetterSpacing.getFloat(0, 0);
        attrsLetterSpacing.recycle();
    }

    public final void ensureTypeface() {
        // The family name is tried first and already carries textStyle, so the step below is
        // skipped when it yields a typeface.
        if (typeface == null) {
            if (fontFamily != null) {
                this.typeface = Typeface.create(fontFamily, this.textStyle);
            }
        }

        if (typeface == null) {
            switch (typefaceIndex) {
                case 1:
                    this.typeface = Typeface.SANS_SERIF;
                    break;
                case 2:
                    this.typeface = Typeface.SERIF;
                    break;
                case 3:
                    this.typeface = Typeface.MONOSPACE;
                    break;
                default:
                    this.typeface = Typeface.DEFAULT;
                    break;
            }
            this.typeface = Typeface.create(this.typeface, this.textStyle);
        }
    }

    public final Typeface loadFont(Context context) {
        if (this.fontResolved) {
            return this.typeface;
        }

        if (!context.isRestricted()) {
            try {
                this.typeface = FontLoader.loadFont(context, fontResId);
                if (this.typeface != null) {
                    this.typeface = Typeface.create(typeface, this.textStyle);
                }
            } catch (UnsupportedOperationException | Resources.NotFoundException e) {
                // Expected if it is not a font resource.
            } catch (Exception e) {
                Log.d("TextAppearance", "Error loading font " + fontFamily, e);
            }
        }

        // Fills typeface from the fallback if the loader returned null or threw.
        ensureTypeface();
        this.fontResolved = true;

        return this.typeface;
    }

    public final void loadFontAsync(Context context, FragmentLifecycleAdapter callback) {
        // A cached font is resolved synchronously here; otherwise a fallback typeface is set so
        // callers have one while the request runs.
        if (hasCachedFont(context)) {
            // A cached font can be loaded right away.
            loadFont(context);
        } else {
            ensureTypeface();
        }

        if (fontResId == 0) {
            // Nothing to load as no font ID is set.
            this.fontResolved = true;
        }

        // Covers a cached load, an unset font id or an earlier resolution: the callback fires with
        // true before this method returns.
        if (this.fontResolved) {
            callback.onFontLoaded(typeface, true /* fontResolvedSynchronously */);
            return;
        }

        try {
            final TaskCallback taskCallback = new FontLoadCallback(this, callback);
            if (context.isRestricted()) {
                // A restricted context is reported as a failure through the task callback, and no
                // request is made.
                taskCallback.postFailure(-4);
            } else {
                FontLoader.requestFont(context, fontResId, new TypedValue(), 0 /* style */, taskCallback, false, false);
            }
        } catch (Resources.NotFoundException e) {
            // Expected if it is not a font resource.
            this.fontResolved = true;
            callback.onFontLoadFailed(1);
        } catch (Exception e) {
            Log.d("TextAppearance", "Error loading font " + fontFamily, e);
            // Both catch paths mark the font resolved, so later calls report at once and do not
            // retry; the reason is 1 above and -3 here.
            this.fontResolved = true;
            callback.onFontLoadFailed(-3);
        }
    }

    public final boolean hasCachedFont(Context context) {
        // A font counts as cached only when an id is set, the context is unrestricted and the
        // request with a null callback returns a typeface.
        if (fontResId != 0) {
            final Typeface cachedFont;
            if (context.isRestricted()) {
                cachedFont = null;
            } else {
                cachedFont = FontLoader.requestFont(
                        context, fontResId, new TypedValue(), 0, null, false, true);
            }
            return cachedFont != null;
        }
        return false;
    }

    /** Apply text appearance to the given {@link TextPaint}. */
    public final void applyToPaint(Context context, TextPaint textPaint, FragmentLifecycleAdapter typefaceCallback) {
        applyFont(context, textPaint, typefaceCallback);
        // Colors follow the paint's drawableState, falling back to black text and a transparent
        // shadow when no color list is set.
        textPaint.setColor(this.textColor != null ? this.textColor.getColorForState(textPaint.drawableState,
                this.textColor.getDefaultColor()) : Color.BLACK);
        textPaint.setShadowLayer(shadowRadius, shadowDx, shadowDy,
                shadowColor != null ? shadowColor.getColorForState(textPaint.drawableState,
                        shadowColor.getDefaultColor()) : Color.TRANSPARENT);
    }

    public final void applyFont(Context context, TextPaint textPaint, FragmentLifecycleAdapter typefaceCallback) {
        // A cached font is applied at once; otherwise the fallback is applied now, and
        // PaintTypefaceCallback applies the loaded font when loadFontAsync reports one.
        if (hasCachedFont(context)) {
            applyTypeface(textPaint, loadFont(context));
        } else {
            ensureTypeface();
            applyTypeface(textPaint, this.typeface);
            loadFontAsync(context, new PaintTypefaceCallback(this, textPaint, typefaceCallback /* callback */));
        }
    }

    public final void applyTypeface(TextPaint textPaint, Typeface typeface) {
        textPaint.setTypeface(typeface);
        // fake holds the requested style bits that the typeface lacks. Example: textStyle
        // BOLD_ITALIC on a bold-only typeface gives fake ITALIC, so there is no fake bold and the
        // skew is -0.25.
        final int fake = this.textStyle & ~typeface.getStyle();
        textPaint.setFakeBoldText((fake & Typeface.BOLD) != 0);
        textPaint.setTextSkewX((fake & Typeface.ITALIC) != 0 ? -0.25f : 0);
        textPaint.setTextSize(this.textSize);
        if (hasLetterSpacing) {
            textPaint.setLetterSpacing(letterSpacing);
        }
    }
}
