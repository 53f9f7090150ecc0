/*
 * Converts an inflated member card popup view into its binding and is exposed as a one-argument
 * function through INSTANCE. It checks four child ids in order and throws a NullPointerException
 * naming the first one missing. Otherwise it binds the root after casting it to ConstraintLayout.
 */
package app.ui.dialog;

import kotlin.jvm.internal.FunctionReferenceImpl;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mivara.R;

import app.ui.binding.DialogPopupMemberCardBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import views.ViewFinder;

// Binds the member card popup views; throws with the id of the first missing required view.
public final class PopupMemberCardBinder extends FunctionReferenceImpl implements Function1 {

    /**
     * Shared arity-1 function reference to the binding's static bind method.
     */
    public static final PopupMemberCardBinder INSTANCE = new PopupMemberCardBinder(1, DialogPopupMemberCardBinding.class, "bind", "bind(Landroid/view/View;)Lcom/mivara/databinding/DialogPopupMemberCardBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        View view2 = (View) obj;
        Intrinsics.checkNotNullParameter(view2, "p0");
        // i tracks the id of the current lookup, so the error below names the missing view.
        int i = R.id.imgCaptureQr;
        ImageView imageView = (ImageView) ViewFinder.findChildViewById(view2, R.id.imgCaptureQr);
        if (imageView != null) {
            i = R.id.imgNfc;
            ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(view2, R.id.imgNfc);
            if (imageView2 != null) {
                i = R.id.imgQr;
                if (((ImageView) ViewFinder.findChildViewById(view2, R.id.imgQr)) != null) {
                    i = R.id.tvMemberCardTitle;
                    TextView textView = (TextView) ViewFinder.findChildViewById(view2, R.id.tvMemberCardTitle);
                    // Once this passes, the root itself must be a ConstraintLayout; a root of any
                    // other type throws ClassCastException at the cast, not the missing-view
                    // error.
                    if (textView != null) {
                        // Every lookup succeeded; the screen's binding then binds the layout itself.
                        ConstraintLayout constraintLayout = (ConstraintLayout) view2;
                        return DialogPopupMemberCardBinding.bind(constraintLayout);
                    }
                }
            }
        }
        // Runs when any lookup fails; the resource name of the recorded id becomes the exception
        // message.
        String resourceName = view2.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public PopupMemberCardBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
