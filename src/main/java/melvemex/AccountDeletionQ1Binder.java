/*
 * Checks that an inflated account-deletion screen holds every child view its layout requires, then
 * passes the root to FragmentAccountDeletionQ1Binding.bind. The single shared INSTANCE is a Kotlin
 * function object of one argument, so it can be handed wherever a Function1 from View to binding
 * is expected. Each call of invoke runs twenty lookups in a fixed nested order. Before each search
 * it stores the ID being searched in a local, so the first absent view can be named in the thrown
 * NullPointerException. Nothing is cached between calls, so every invocation searches the given
 * view afresh.
 */
package melvemex;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivara.databinding.FragmentAccountDeletionQ1Binding;

import cn.refactor.library.SmoothCheckBox;

import com.google.android.material.button.MaterialButton;
import com.mivara.ui.custom.AppToolbar;

public final class AccountDeletionQ1Binder extends FunctionReferenceImpl implements Function1 {
    /**
     * Describes a reference to the static bind(View) method of FragmentAccountDeletionQ1Binding,
     * giving that class as owner and its JVM signature; the arity of 1 matches the single View
     * that invoke takes.
     */
    public static final AccountDeletionQ1Binder INSTANCE = new AccountDeletionQ1Binder(1, FragmentAccountDeletionQ1Binding.class, "bind", "bind(Landroid/view/View;)Lcom/mivara/databinding/FragmentAccountDeletionQ1Binding;", 0);

    /**
     * Passes all five values unchanged to FunctionReferenceImpl; INSTANCE is the object built
     * through here.
     */
    public AccountDeletionQ1Binder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    // Looks up every required child view; throws naming the first one that is missing.
    @Override
    public final Object invoke(Object arg) {
        // A non-View argument fails this cast with ClassCastException; a null one passes the cast
        // and is stopped by the parameter check, before any lookup runs.
        View view = (View) arg;
        Intrinsics.checkNotNullParameter(view, "p0");
        // id is set to the ID about to be searched before each lookup, so when a check fails,
        // control drops out of the nesting with id naming exactly that view. Example: if both
        // buttons are found but nothing has ID 2131231090, id still holds 2131231090 on reaching
        // the throw.
        int id = 2131230886;
        // findChildViewById searches the root's children, not the root itself, and yields null
        // when the root is not a ViewGroup, so such an argument fails at this first button. Each
        // explicit cast also checks the class: a view with the right ID but another type throws
        // ClassCastException instead of the missing-view error.
        MaterialButton firstButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131230886);
        if (firstButton != null) {
            id = 2131230892;
            MaterialButton secondButton = (MaterialButton) ViewBindings.findChildViewById(view, 2131230892);
            if (secondButton != null) {
                id = 2131231090;
                EditText editText = (EditText) ViewBindings.findChildViewById(view, 2131231090);
                if (editText != null) {
                    id = 2131231377;
                    // The LinearLayout and RelativeLayout results are tested only for presence; no
                    // reference to them is kept.
                    if ((LinearLayout) ViewBindings.findChildViewById(view, 2131231377) != null) {
                        id = 2131231573;
                        if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131231573) != null) {
                            id = 2131231627;
                            // The six check boxes use consecutive IDs 2131231627 to 2131231632,
                            // searched in ascending order, so the lowest missing one is the one
                            // reported.
                            SmoothCheckBox firstCheckBox = (SmoothCheckBox) ViewBindings.findChildViewById(view, 2131231627);
                            if (firstCheckBox != null) {
                                id = 2131231628;
                                SmoothCheckBox secondCheckBox = (SmoothCheckBox) ViewBindings.findChildViewById(view, 2131231628);
                                if (secondCheckBox != null) {
                                    id = 2131231629;
                                    SmoothCheckBox thirdCheckBox = (SmoothCheckBox) ViewBindings.findChildViewById(view, 2131231629);
                                    if (thirdCheckBox != null) {
                                        id = 2131231630;
                                        SmoothCheckBox fourthCheckBox = (SmoothCheckBox) ViewBindings.findChildViewById(view, 2131231630);
                                        if (fourthCheckBox != null) {
                                            id = 2131231631;
                                            SmoothCheckBox fifthCheckBox = (SmoothCheckBox) ViewBindings.findChildViewById(view, 2131231631);
                                            if (fifthCheckBox != null) {
                                                id = 2131231632;
                                                SmoothCheckBox sixthCheckBox = (SmoothCheckBox) ViewBindings.findChildViewById(view, 2131231632);
                                                if (sixthCheckBox != null) {
                                                    id = 2131231782;
                                                    if ((TextView) ViewBindings.findChildViewById(view, 2131231782) != null) {
                                                        id = 2131231904;
                                                        // The six text views likewise use consecutive IDs
                                                        // 2131231904 to 2131231909; if only the fourth is
                                                        // missing, id is left at 2131231907.
                                                        TextView firstTextView = (TextView) ViewBindings.findChildViewById(view, 2131231904);
                                                        if (firstTextView != null) {
                                                            id = 2131231905;
                                                            TextView secondTextView = (TextView) ViewBindings.findChildViewById(view, 2131231905);
                                                            if (secondTextView != null) {
                                                                id = 2131231906;
                                                                TextView thirdTextView = (TextView) ViewBindings.findChildViewById(view, 2131231906);
                                                                if (thirdTextView != null) {
                                                                    id = 2131231907;
                                                                    TextView fourthTextView = (TextView) ViewBindings.findChildViewById(view, 2131231907);
                                                                    if (fourthTextView != null) {
                                                                        id = 2131231908;
                                                                        TextView fifthTextView = (TextView) ViewBindings.findChildViewById(view,
                                                                                2131231908);
                                                                        if (fifthTextView != null) {
                                                                            id = 2131231909;
                                                                            TextView sixthTextView = (TextView) ViewBindings.findChildViewById(view,
                                                                                    2131231909);
                                                                            if (sixthTextView != null) {
                                                                                id = 2131231969;
                                                                                // No cast is applied here, so a view of any class
                                                                                // with this ID passes the check.
                                                                                View plainView = ViewBindings.findChildViewById(view, 2131231969);
                                                                                if (plainView != null) {
                                                                                    id = 2131231974;
                                                                                    // The toolbar is the last view checked; reaching it
                                                                                    // means all nineteen earlier lookups returned
                                                                                    // non-null.
                                                                                    if ((AppToolbar) ViewBindings.findChildViewById(view, 2131231974)
                                                                                            != null) {
                                                                                        // Every lookup succeeded; the screen's binding then binds the layout itself.
                                                                                        return FragmentAccountDeletionQ1Binding.bind(view);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID left in id into its resource name for the message,
        // which is why id must track the current lookup.
        String resourceName = view.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException whose message ends with that resource
        // name, and no binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
