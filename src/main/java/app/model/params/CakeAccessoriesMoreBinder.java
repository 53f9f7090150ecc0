/*
 * Binds an inflated view to CakeAccessoriesMoreBinding through the shared BINDER instance, which
 * callers can pass wherever a Function1 from view to binding is expected.
 */
package app.model.params;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.CakeAccessoriesMoreBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CakeAccessoriesMoreBinder extends FunctionReferenceImpl implements Function1 {
    public static final CakeAccessoriesMoreBinder BINDER = new CakeAccessoriesMoreBinder(1, CakeAccessoriesMoreBinding.class, "bind", "bind(Landroid/view/View;)Lcom/mivara/databinding/FragmentCakeAccessoriesMoreBinding;", 0);

    public CakeAccessoriesMoreBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // No child lookups happen here: the view handed in must itself be a RecyclerView or the
        // cast throws ClassCastException, and the same instance fills both constructor arguments.
        RecyclerView recyclerView = (RecyclerView) obj;
        return new CakeAccessoriesMoreBinding(recyclerView, recyclerView);
    }
}
