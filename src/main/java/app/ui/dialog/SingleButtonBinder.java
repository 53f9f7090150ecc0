/*
 * Turns an inflated single-button dialog view into its binding through the shared one-argument
 * function INSTANCE. invoke requires six children in a fixed order: the button, the icon, the fail
 * and success images, a space and a text view. It throws a NullPointerException naming the first
 * one absent. When all are present, the root itself is passed to DialogSingleButtonBinding.bind
 * without any cast.
 */
package app.ui.dialog;

import kotlin.jvm.internal.FunctionReferenceImpl;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.mivara.R;

import app.ui.binding.DialogSingleButtonBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import views.ViewFinder;

// Binds the single-button dialog views; throws with the id of the first missing required view.
public final class SingleButtonBinder extends FunctionReferenceImpl implements Function1 {

    /**
     * Arity-1 function reference whose strings name the binding's static bind method and its
     * signature.
     */
    public static final SingleButtonBinder INSTANCE = new SingleButtonBinder(1, DialogSingleButtonBinding.class, "bind", "bind(Landroid/view/View;)Lcom/mivara/databinding/DialogSingleButtonBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        View view2 = (View) obj;
        Intrinsics.checkNotNullParameter(view2, "p0");
        // i is updated before every lookup, so the thrown message can name the view that was
        // missing.
        int i = R.id.button;
        MaterialButton materialButton = (MaterialButton) ViewFinder.findChildViewById(view2, R.id.button);
        if (materialButton != null) {
            i = R.id.icon;
            // The icon is fetched as a plain View, so its class is not checked; the other lookups
            // are cast to their declared widget types.
            View iconView = ViewFinder.findChildViewById(view2, R.id.icon);
            if (iconView != null) {
                i = R.id.imgFail;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(view2, R.id.imgFail);
                if (imageView != null) {
                    i = R.id.imgSuccess;
                    if (((ImageView) ViewFinder.findChildViewById(view2, R.id.imgSuccess)) != null) {
                        i = R.id.space;
                        if (((Space) ViewFinder.findChildViewById(view2, R.id.space)) != null) {
                            i = R.id.tvNoConnection;
                            TextView textView = (TextView) ViewFinder.findChildViewById(view2, R.id.tvNoConnection);
                            if (textView != null) {
                                return DialogSingleButtonBinding.bind(view2);
                            }
                        }
                    }
                }
            }
        }
        // Shared failure path: for example, a layout without R.id.space reports that id's resource
        // name.
        String resourceName = view2.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public SingleButtonBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
