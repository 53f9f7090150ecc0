package app.ui.fragments;

import androidx.navigation.fragment.NavHostFragment;
import org.json.JSONObject;

import com.mivara.helper.AppPreferences;
import com.mivara.helper.NavigationManager;
import com.mivara.ui.fragment.WebViewFragment;

public final class WebViewTask implements Runnable {

    // 0: logs the page in with the member token; otherwise opens the member coupon list
    public final int mode;
    public final WebViewFragment fragment;

    public WebViewTask(WebViewFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                String memberToken = AppPreferences.INSTANCE.getMemberToken();
                // The token is passed as a quoted JavaScript string literal
                fragment.getBinding().appWebView.getWebView().evaluateJavascript("autoLoginMember(" + JSONObject.quote(String.valueOf(memberToken)) + ")", null);
                break;
            }
            default: {
                NavHostFragment.findNavController(fragment).popBackStack();
                NavigationManager.INSTANCE.toProfileDestination(2131231504);
            }
        }
    }
}
