/*
 * Reacts to every scroll change of the watched view: moving up or resting at the very top shows
 * the logo (when enabled) and slides the label panel in, any other move slides it out, and the new
 * scrollY is then forwarded to the optional callback. Slides are skipped while the fragment's
 * buttonTimerActive flag is set, and the FragmentCallback pairs passed to the slide helpers set
 * and clear that flag.
 */
package app.ui.base;

import kotlin.jvm.functions.Function1;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.ui.binding.PanelBinding;

import com.mivara.helper.extension.ViewExtensionsKt;

/**
 * Shows the logo and slides the panel in when scrolling up or at the top, slides the panel out otherwise
 */
public final class ScrollVisibilityListener implements View.OnScrollChangeListener {
    public final boolean showLogo;
    public final PanelBinding binding;
    public final BaseFragment fragment;
    public final Function1 scrollCallback;

    public ScrollVisibilityListener(
            boolean showLogo,
            PanelBinding binding,
            BaseFragment fragment,
            Function1 scrollCallback) {
        this.showLogo = showLogo;
        this.binding = binding;
        this.fragment = fragment;
        this.scrollCallback = scrollCallback;
    }

    @Override
    public final void onScrollChange(View v, int scrollX, int scrollY,
                               int oldScrollX, int oldScrollY) {
        boolean scrollUp = oldScrollY > scrollY;
        // Example: old 0 and new 0 counts as the top; old 10 and new 0 already counts as scrolling
        // up; old 0 and new 5 slides the panel out.
        boolean highestPoint = oldScrollY == 0 && scrollY == 0;

        if (scrollUp || highestPoint) {
            // The logo is only ever shown here, never hidden.
            if (showLogo) {
                ViewExtensionsKt.toVisible((ImageView) binding.iconView);
            }

            if (!fragment.buttonTimerActive) {
                ViewExtensionsKt.slideInAndVisible(
                        (RelativeLayout) binding.labelView,
                        new FragmentCallback(fragment, 1),
                        new FragmentCallback(fragment, 2));
            }

        } else {
            if (!fragment.buttonTimerActive) {
                ViewExtensionsKt.slideOutAndGone(
                        (RelativeLayout) binding.labelView,
                        new FragmentCallback(fragment, 3),
                        new FragmentCallback(fragment, 4));
            }
        }

        // Execute additional callback if provided
        if (scrollCallback != null) {
            scrollCallback.invoke(scrollY);
        }
    }
}
