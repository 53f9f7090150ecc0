/*
 * Reacts to a WebView's load progress. In mode 0 the host is treated as an AppWebView and its
 * loading view model shows or hides the loading state. In any other mode only the base
 * WebChromeClient handling runs.
 */
package app.ui.bindings;

import kotlin.jvm.internal.Intrinsics;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.mivara.data.viewmodel.LoadingViewModel;
import com.mivara.ui.custom.AppWebView;

public final class WebChromeHandler extends WebChromeClient {
    public final int mode;
    public final ViewGroup host;

    public WebChromeHandler(ViewGroup viewGroup, int i) {
        this.mode = i;
        this.host = viewGroup;
    }

    @Override // android.webkit.WebChromeClient
    public final void onProgressChanged(WebView webView, int i) {
        LoadingViewModel loadingViewModel;
        switch (this.mode) {
            case 0:
                super.onProgressChanged(webView, i);
                // Mode 0 needs the host to be an AppWebView, or this cast throws
                // ClassCastException.
                AppWebView appWebView = (AppWebView) this.host;
                // At 100 the loading state is hidden. Below 100 it is shown only once the view is
                // marked initialized.
                if (i == 100) {
                    loadingViewModel = appWebView.viewModel;
                    if (loadingViewModel == null) {
                        // If the view model was never set, this throws
                        // UninitializedPropertyAccessException naming "loadingVM".
                        Intrinsics.throwUninitializedPropertyAccessException("loadingVM");
                        throw null;
                    }
                    loadingViewModel.hideLoading();
                    return;
                }
                if (appWebView.initialized) {
                    loadingViewModel = appWebView.viewModel;
                    if (loadingViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("loadingVM");
                        throw null;
                    }
                    loadingViewModel.showLoading();
                }
                return;
            default:
                super.onProgressChanged(webView, i);
                return;
        }
    }

}
