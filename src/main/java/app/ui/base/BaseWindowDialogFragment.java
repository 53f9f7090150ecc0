package app.ui.base;

import androidx.core.view.WindowCompat;
import P.G_2;
import P.w_2;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import app.ui.dialog.WebViewDialogFragment;

import com.mivara.R;

import java.util.WeakHashMap;

/**
 * Base class for dialogs with a transparent background; full-screen ones are padded
 * for the status and navigation bars on Android 15+ (API level 35+)
 */
public abstract class BaseWindowDialogFragment extends androidx.fragment.app.n_2 {

    public final int layoutId;

    public BaseWindowDialogFragment(int layoutId) {
        this.layoutId = layoutId;
    }

    public void onBeforeShow() {
        // Hook for subclasses, called once the activity is created
    }

    public void onAfterShow() {
        // Hook for subclasses, called right after onBeforeShow
    }

    /**
     * WebViewDialogFragment is full screen and not animated; every other subclass is animated and
     * wraps its height.
     */
    public boolean shouldAnimateWindow() {
        return !(this instanceof WebViewDialogFragment);
    }

    public boolean usesFullScreen() {
        return this instanceof WebViewDialogFragment;
    }

    /**
     * Null keeps the default dialog style, and C then skips i0.
     */
    public Integer getDialogStyle() {
        return null;
    }

    @Override
    public final void C(Bundle savedInstanceState) {
        super.C(savedInstanceState);

        Integer style = getDialogStyle();
        if (style != null) {
            // Style 1 is the no-title dialog style
            i0(1, style);
        }
    }

    @Override
    public final View D(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout using the provided layout ID
        return inflater.inflate(layoutId, container, false);
    }

    @Override
    public final Dialog f0(Bundle savedInstanceState) {
        final Dialog dialog = super.f0(savedInstanceState);
        if (dialog.getWindow() != null) {
            // Transparent, so only what the layout itself draws is visible.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(V().getColor(android.R.color.transparent)));
        }
        return dialog;
    }

    @Override
    public final void P() {
        super.P();
        if (usesFullScreen()) {
            Dialog dialog = this.y0;

            if (dialog != null && dialog.getWindow() != null) {
                Window window = dialog.getWindow();
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                    WindowCompat.setDecorFitsSystemWindows(window, false);

                    // Add top and bottom padding for status bar and navigation bar
                    int statusBarHeight = o().getDimensionPixelSize(
                        o().getIdentifier("status_bar_height", "dimen", "android")
                    );
                    int navigationBarHeight = o().getDimensionPixelSize(
                        o().getIdentifier("navigation_bar_height", "dimen", "android")
                    );

                    View decorView = window.getDecorView();
                    // Reading this field triggers the helper's static initialisation
                    WeakHashMap viewMap = G_2.a;
                    // Status bar height becomes the top padding and navigation bar height the
                    // bottom; side padding comes from the insets each time they are dispatched.
                    w_2.u(decorView,
                        new InsetsPaddingListener(statusBarHeight, navigationBarHeight)
                    );
                }
            }
        } else {
            // For non-full-screen dialogs, just set the width to match parent
            Dialog dialog = this.y0;
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    // Non-full-screen dialogs span the width but take only their content's height.
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                }
            }
        }
    }

    @Override
    public void x(Bundle savedInstanceState) {
        // Marks the lifecycle callback as handled
        T = true;

        if (shouldAnimateWindow() && y0 != null && y0.getWindow() != null) {
            WindowManager.LayoutParams params = y0.getWindow().getAttributes();
            if (params != null) {
                params.windowAnimations = R.style.dialog_animation_center;
            }
        }

        onBeforeShow();
        onAfterShow();

    }

    /**
     * Dismisses this dialog. When triggered, action then runs, for example to navigate from the
     * screen below; otherwise action is ignored.
     */
    public final void dismissSelf(boolean triggered, kotlin.jvm.functions.Function0<kotlin.Unit> action) {
        dismiss();
        if (triggered && action != null) {
            action.invoke();
        }
    }

    public final void dismissSelf() {
        dismissSelf(false, null);
    }
}
