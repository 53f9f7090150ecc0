package app.ui.base;

import android.view.ViewGroup;
import android.widget.ImageView;

import app.ui.action.ActionTask;
import app.ui.binding.PanelBinding;

import com.mivara.R;
import com.mivara.data.api.Resources;
import com.mivara.data.api.Status;
import com.mivara.data.api.response.ThemeResponse;
import com.mivara.helper.extension.ViewExtensionsKt;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * Theme response handler of BaseFragment.observeThemeChange. On a successful theme, pageSelector
 * picks this screen's floating button page from the theme's float button. A page shows the
 * floating button with its image, a tap opens the page's url, and scrolling scrollView slides the
 * panel in and out; without a page the button stays gone. themeAction gets every value last.
 */
public final class ThemeChangeHandler implements Function1<Object, Object> {
    public final BaseFragment fragment;
    public final PanelBinding panelBinding;
    public final ViewGroup scrollView;
    public final boolean showLogo;
    public final Function1 pageSelector;
    public final Function1 themeAction;

    public ThemeChangeHandler(BaseFragment fragment, PanelBinding panelBinding, ViewGroup scrollView,
                              boolean showLogo, Function1 pageSelector, Function1 themeAction) {
        this.fragment = fragment;
        this.panelBinding = panelBinding;
        this.scrollView = scrollView;
        this.showLogo = showLogo;
        this.pageSelector = pageSelector;
        this.themeAction = themeAction;
    }

    @Override
    public final Object invoke(Object value) {
        Resources resources = (Resources) value;
        // Loading and failure leave the floating button as it is.
        if (resources.getStatus() == Status.SUCCESS) {
            ThemeResponse themeResponse = (ThemeResponse) resources.getResponse();
            ThemeResponse.Data.FloatButton floatButton = themeResponse != null ? themeResponse.getData().getFloatButton() : null;
            // A selector that returns no Page (for example a screen passing { }) hides the button.
            Object page = this.pageSelector.invoke(floatButton);
            if (page instanceof ThemeResponse.Data.FloatButton.Android.Page) {
                ThemeResponse.Data.FloatButton.Android.Page androidPage = (ThemeResponse.Data.FloatButton.Android.Page) page;
                ViewExtensionsKt.loadImageSafe((ImageView) this.panelBinding.iconView, androidPage.getImage(), true, R.color.transparent, new ArrayList(), false, false, false);
                ViewExtensionsKt.toVisible(this.panelBinding.titleView);
                // ActionTask kind 5 opens the page's url from the floating button.
                ViewExtensionsKt.setOnDebouncedClickListener(this.panelBinding.titleView, new ActionTask(this.panelBinding.titleView, 5, androidPage));
                this.scrollView.setOnScrollChangeListener(new ScrollVisibilityListener(this.showLogo, this.panelBinding, this.fragment, null));
            } else {
                ViewExtensionsKt.toGone(this.panelBinding.titleView);
            }
        }
        return this.themeAction.invoke(value);
    }
}
