// Stand-in for the app's obfuscated name of androidx.core.view.WindowInsetsControllerCompat (com.bumptech.glide.d): hands on to the served library.
package com.bumptech.glide;

import android.view.Window;
import androidx.core.view.WindowInsetsControllerCompat;

/** The controller behind P.e0_2 (below API 30) and P.f0_2 (API 30 and up). */
public abstract class d {
    private final WindowInsetsControllerCompat controller;

    protected d(Window window) {
        this.controller = new WindowInsetsControllerCompat(window, window.getDecorView());
    }

    /** setAppearanceLightNavigationBars(true) */
    public final void H() {
        controller.setAppearanceLightNavigationBars(true);
    }

    /** setAppearanceLightStatusBars(true) */
    public final void I() {
        controller.setAppearanceLightStatusBars(true);
    }
}
