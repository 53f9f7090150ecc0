/*
 * Receives the string result of JavaScript run in a WebView and acts on it according to id. With
 * id 0, first is the PaymentWebViewFragment and second a name used in the log, and the result is
 * turned into a URL and loaded into the WebView. With any other id, first is an AppWebView and
 * second a ContentItemAdapter. The result is parsed as a height, applied to the view, and counted
 * toward the adapter's html items; the adapter's callback fires once every html item has reported.
 */
package app.checkout;

import kotlin.jvm.internal.Intrinsics;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import adapters.ContentItemAdapter;

import com.mivara.data.model.ContentItemModel;
import com.mivara.helper.extension.ExtensionsKt;
import com.mivara.ui.custom.AppWebView;
import com.mivara.ui.fragment.checkout.PaymentWebViewFragment;

import java.util.ArrayList;

import kotlin.text.StringsKt;

public final class PaymentScriptCallback implements ValueCallback {
    public final int id;
    public final Object first;
    public final Object second;
    public final WebView webView;

    public PaymentScriptCallback(Object first, Object second, WebView webView, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.webView = webView;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        Object second = this.second;
        Object first = this.first;
        WebView webView = this.webView;
        int id = this.id;
        String str = (String) obj;
        switch (id) {
            case 0:
                int initFlag = PaymentWebViewFragment.DEFAULT_VALUE;
                // Case 0 needs a non-null result; a null value throws here.
                Intrinsics.checkNotNull(str);
                String replace = P7.s_2.c0(str, "\"", "");
                ExtensionsKt.log((PaymentWebViewFragment) first, "loadUrlByJavaScript , name : " + ((String) second) + " , url : " + replace);
                webView.loadUrl(replace);
                return;
            default:
                Number fl;
                // A null result, or one that does not parse as a float, changes neither the view
                // nor the adapter.
                if (str != null) {
                    String replace2 = P7.s_2.c0(str, "\"", "");
                    try {
                        // toFloatOrNull screens the text first, so parseFloat runs only on input
                        // that check accepted.
                        fl = StringsKt.toFloatOrNull(replace2) != null ? Float.parseFloat(replace2) : null;
                    } catch (NumberFormatException unused) {
                        fl = null;
                    }
                    // For example, a reported 120.3 at density 2.5 gives 300.75, which the int
                    // cast truncates to 300 pixels.
                    if (fl != null) {
                        // The script reports the content height in CSS pixels; convert it to device pixels.
                        int floatValue = (int) (webView.getResources().getDisplayMetrics().density * fl.floatValue());
                        ((AppWebView) first).setWebViewHeight(floatValue);
                        ContentItemAdapter contentItemAdapter = (ContentItemAdapter) second;
                        // lastType counts height reports and grows by one on every successful
                        // report.
                        contentItemAdapter.setLastType(contentItemAdapter.getLastType() + 1);
                        Iterable data = (Iterable) contentItemAdapter.getData();
                        // The html item count is worked out again on each report, so items added
                        // in between change the target.
                        ArrayList arrayList = new ArrayList();
                        for (Object next : data) {
                            if (Intrinsics.areEqual(((ContentItemModel) next).getType(), "html")) {
                                arrayList.add(next);
                            }
                        }
                        // Notify once every html item has reported its height.
                        if (contentItemAdapter.getLastType() == arrayList.size()) {
                            // Only an exact match fires, so reports past the count, such as a
                            // second report from the same view, never fire the callback again.
                            contentItemAdapter.getCallback().invoke();
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
