/*
 * Turns a root View into a FragmentCakeAccessoriesPlateBinding through the shared BINDER, a Kotlin
 * function reference. Its invoke first confirms by ID that five child views exist, in a fixed
 * order, and only then hands the root to the binding class's own bind. missingId always holds the
 * ID being looked up, so a failed lookup falls through the nested checks to one
 * NullPointerException that names that resource.
 */
package app.model.params;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivara.databinding.FragmentCakeAccessoriesPlateBinding;

public final class CakeAccessoriesBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance. The arity, owner, name and signature arguments are only the reference's
     * metadata; invoke below does the binding.
     */
    public static final CakeAccessoriesBinder BINDER = new CakeAccessoriesBinder(1, FragmentCakeAccessoriesPlateBinding.class, "bind", "bind(Landroid/view/View;)Lcom/mivara/databinding/FragmentCakeAccessoriesPlateBinding;", 0);

    public CakeAccessoriesBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object input) {
        View view = (View) input;
        Intrinsics.checkNotNullParameter(view, "p0");
        // missingId is reassigned before each lookup, so the failure message names the first
        // absent view. For example, if the first RecyclerView is found but the second is not, the
        // second ID is reported.
        int missingId = 2131231600;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
        if (recyclerView != null) {
            missingId = 2131231616;
            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, missingId);
            if (recyclerView2 != null) {
                missingId = 2131231893;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, missingId);
                if (textView != null) {
                    missingId = 2131231962;
                    // This TextView must exist, but its reference is not kept.
                    if (((TextView) ViewBindings.findChildViewById(view, missingId)) != null) {
                        missingId = 2131231963;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, missingId);
                        if (textView2 != null) {
                            return FragmentCakeAccessoriesPlateBinding.bind(view);
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the remembered ID
        // into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
