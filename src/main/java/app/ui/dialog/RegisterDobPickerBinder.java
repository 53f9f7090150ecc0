/*
 * Turns an inflated date-of-birth picker dialog view into its binding through the shared
 * one-argument function INSTANCE. invoke looks up six required children in order: the content
 * layout, the date and month number pickers, the cancel and confirm texts and a vertical view. It
 * throws a NullPointerException with the resource name of the first one absent. The root must be a
 * RelativeLayout and is bound by DialogRegisterDobPickerBinding.bind once every child is found.
 */
package app.ui.dialog;

import kotlin.jvm.internal.FunctionReferenceImpl;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mivara.R;

import app.ui.binding.DialogRegisterDobPickerBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import views.ViewFinder;

// Binds the date-of-birth picker dialog views; throws with the id of the first missing required view.
public final class RegisterDobPickerBinder extends FunctionReferenceImpl implements Function1 {

    /**
     * Function reference of arity 1 naming the binding's static bind method and its signature.
     */
    public static final RegisterDobPickerBinder INSTANCE = new RegisterDobPickerBinder(1, DialogRegisterDobPickerBinding.class, "bind", "bind(Landroid/view/View;)Lcom/mivara/databinding/DialogRegisterDobPickerBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        View view2 = (View) obj;
        Intrinsics.checkNotNullParameter(view2, "p0");
        // i follows each lookup, so a failure reports the view that was actually missing.
        int i = R.id.contentLayout;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(view2, R.id.contentLayout);
        if (constraintLayout != null) {
            // The cast happens only after contentLayout is found; a root of another type throws
            // ClassCastException here rather than the missing-view error.
            RelativeLayout relativeLayout = (RelativeLayout) view2;
            i = R.id.datePicker;
            NumberPicker numberPicker = (NumberPicker) ViewFinder.findChildViewById(view2, R.id.datePicker);
            if (numberPicker != null) {
                i = R.id.monthPicker;
                NumberPicker numberPicker2 = (NumberPicker) ViewFinder.findChildViewById(view2, R.id.monthPicker);
                if (numberPicker2 != null) {
                    i = R.id.tvCancel;
                    TextView textView = (TextView) ViewFinder.findChildViewById(view2, R.id.tvCancel);
                    if (textView != null) {
                        i = R.id.tvConfirm;
                        TextView textView2 = (TextView) ViewFinder.findChildViewById(view2, R.id.tvConfirm);
                        if (textView2 != null) {
                            i = R.id.vVertical;
                            // vVertical is looked up as a plain View, so a view of any type with
                            // that id passes.
                            View verticalView = ViewFinder.findChildViewById(view2, R.id.vVertical);
                            if (verticalView != null) {
                                // Every lookup succeeded; the screen's binding then binds the layout itself.
                                return DialogRegisterDobPickerBinding.bind(relativeLayout);
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup falls through to here with i holding its id.
        String resourceName = view2.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public RegisterDobPickerBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
