/*
 * Receives a typeface once loading finishes, through onTypefaceLoaded.
 */
package app.typeface;

import android.graphics.Typeface;

public interface TypefaceCallback {

    void onTypefaceLoaded(Typeface typeface);
}
