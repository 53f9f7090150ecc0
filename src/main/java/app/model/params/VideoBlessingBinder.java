/*
 * Binds a root View to a ToolbarWebBinding through the shared BINDER. It requires an AppToolbar
 * and then an AppWebView by ID, and throws a NullPointerException that names the first one
 * missing.
 */
package app.model.params;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.RelativeLayout;

import com.mivara.ui.custom.AppToolbar;
import com.mivara.ui.custom.AppWebView;

import app.ui.binding.ToolbarWebBinding;

public final class VideoBlessingBinder extends FunctionReferenceImpl implements Function1 {
    public static final VideoBlessingBinder BINDER = new VideoBlessingBinder(1, ToolbarWebBinding.class, "bind", "bind(Landroid/view/View;)Lcom/mivara/databinding/FragmentVideoBlessingTcBinding;", 0);

    public VideoBlessingBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object input) {
        View view = (View) input;
        Intrinsics.checkNotNullParameter(view, "p0");
        // missingId moves to the web view's ID only after the toolbar is found, so the message
        // names whichever view failed.
        int missingId = 2131231974;
        AppToolbar appToolbar = (AppToolbar) ViewBindings.findChildViewById(view, missingId);
        if (appToolbar != null) {
            missingId = 2131232104;
            AppWebView appWebView = (AppWebView) ViewBindings.findChildViewById(view, missingId);
            if (appWebView != null) {
                // The binding is built directly from the views just found. The root is cast to
                // RelativeLayout, so any other root type throws ClassCastException.
                return new ToolbarWebBinding((RelativeLayout) view, appToolbar, appWebView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
