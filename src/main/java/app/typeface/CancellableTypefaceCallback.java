package app.typeface;

import android.graphics.Typeface;

import app.lifecycle.FragmentLifecycleAdapter;

/**
 * Helper class for calling {@link TypefaceCallback} callback.
 */
public final class CancellableTypefaceCallback extends FragmentLifecycleAdapter {

    /**
     * Once set, both load outcomes are dropped. Nothing here clears it again.
     */
    public boolean cancelled;

    public final Typeface typeface;

    public final TypefaceCallback callback;

    public CancellableTypefaceCallback(TypefaceCallback callback, Typeface typeface) {
        this.typeface = typeface;
        this.callback = callback;
    }

    @Override
    public final void onFontLoadFailed(int reason) {
        // Only call if the TypefaceCallback is still valid.
        if (!cancelled) {
            // On failure, the typeface given at construction is delivered as the fallback.
            this.callback.onTypefaceLoaded(this.typeface);
        }
    }

    @Override
    public final void onFontLoaded(Typeface typeface, boolean isCached) {
        // Only call if the TypefaceCallback is still valid.
        if (!cancelled) {
            this.callback.onTypefaceLoaded(typeface);
        }
    }
}
