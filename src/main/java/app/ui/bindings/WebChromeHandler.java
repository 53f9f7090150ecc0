package app.ui.bindings;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.WebViewYouTubePlayer;
import com.mivara.data.viewmodel.LoadingViewModel;
import com.mivara.ui.custom.AppWebView;

import forgetpassword.ActionDispatcher;

public final class WebChromeHandler extends WebChromeClient {
    public final int mode;
    public final ViewGroup host;

    public WebChromeHandler(ViewGroup viewGroup, int i) {
        this.mode = i;
        this.host = viewGroup;
    }

    @Override // android.webkit.WebChromeClient
    public final Bitmap getDefaultVideoPoster() {
        switch (this.mode) {
            case 1:
                Bitmap defaultVideoPoster = super.getDefaultVideoPoster();
                if (defaultVideoPoster == null) {
                    defaultVideoPoster = Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565);
                    z6.i_2.e("createBitmap(...)", defaultVideoPoster);
                }
                return defaultVideoPoster;
            default:
                return super.getDefaultVideoPoster();
        }
    }

    @Override // android.webkit.WebChromeClient
    public final void onHideCustomView() {
        int i = this.mode;
        ViewGroup viewGroup = this.host;
        switch (i) {
            case 1:
                super.onHideCustomView();
                WebViewYouTubePlayer webViewYouTubePlayer = (WebViewYouTubePlayer) viewGroup;
                webViewYouTubePlayer.q.a();
                return;
            default:
                super.onHideCustomView();
                return;
        }
    }

    @Override // android.webkit.WebChromeClient
    public final void onProgressChanged(WebView webView, int i) {
        LoadingViewModel loadingViewModel;
        switch (this.mode) {
            case 0:
                super.onProgressChanged(webView, i);
                AppWebView appWebView = (AppWebView) this.host;
                if (i == 100) {
                    loadingViewModel = appWebView.viewModel;
                    if (loadingViewModel == null) {
                        z6.i_2.m("loadingVM");
                        throw null;
                    }
                    loadingViewModel.hideLoading();
                    return;
                }
                if (appWebView.initialized) {
                    loadingViewModel = appWebView.viewModel;
                    if (loadingViewModel == null) {
                        z6.i_2.m("loadingVM");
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

    @Override // android.webkit.WebChromeClient
    public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
        int i = this.mode;
        ViewGroup viewGroup = this.host;
        switch (i) {
            case 1:
                z6.i_2.f("view", view);
                z6.i_2.f("callback", customViewCallback);
                super.onShowCustomView(view, customViewCallback);
                WebViewYouTubePlayer webViewYouTubePlayer = (WebViewYouTubePlayer) viewGroup;
                webViewYouTubePlayer.q.b(view, new ActionDispatcher(13, customViewCallback));
                return;
            default:
                super.onShowCustomView(view, customViewCallback);
                return;
        }
    }
}
