/*
 * Receives the result of an asynchronous font request and records it on a TextAppearance before
 * forwarding it. Both outcomes set fontResolved, so later loadFont calls return the stored
 * typeface and do not load again.
 */
package app.typeface;

import android.graphics.Typeface;

import app.lifecycle.FragmentLifecycleAdapter;

import runtime.task.TaskCallback;

/**
 * Updates a {@link TextAppearance} with the loaded font and forwards the result to a
 * {@link FragmentLifecycleAdapter}.
 */
public final class FontLoadCallback extends TaskCallback {
    public final TextAppearance appearance;
    public final FragmentLifecycleAdapter callback;

    public FontLoadCallback(TextAppearance appearance, FragmentLifecycleAdapter callback) {
        this.appearance = appearance;
        this.callback = callback;
    }

    @Override
    public final void onFailed(int reason) {
        this.appearance.fontResolved = true;
        this.callback.onFontLoadFailed(reason);
    }

    @Override
    public final void onLoaded(Typeface typeface) {
        final TextAppearance appearance = this.appearance;
        // The loaded font gets the appearance's textStyle before it is stored and forwarded with
        // the false flag.
        appearance.typeface = Typeface.create(typeface, appearance.textStyle);
        appearance.fontResolved = true;
        this.callback.onFontLoaded(appearance.typeface, false /* fromMemory */);
    }
}
