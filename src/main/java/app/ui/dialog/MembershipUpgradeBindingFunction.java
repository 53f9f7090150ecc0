/*
 * Acts as a one-argument function that turns an inflated membership-upgrade dialog View into its
 * DialogMembershipUpgradeBinding. invoke first confirms that each required child view can be
 * found, then hands the same view to DialogMembershipUpgradeBinding.bind. If a child is absent it
 * throws a NullPointerException naming the first missing ID instead.
 */
package app.ui.dialog;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mivara.R;

import app.ui.binding.DialogMembershipUpgradeBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MembershipUpgradeBindingFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared singleton; the arguments describe a one-argument reference to the bind method of
     * DialogMembershipUpgradeBinding, with flags 0.
     */
    public static final MembershipUpgradeBindingFunction INSTANCE = new MembershipUpgradeBindingFunction(1, DialogMembershipUpgradeBinding.class, "bind", "bind(Landroid/view/View;)Lcom/mivara/databinding/DialogMembershipUpgradeBinding;", 0);

    public MembershipUpgradeBindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        View view2 = (View) obj;
        // A null view throws here, before any child lookup runs.
        Intrinsics.checkNotNullParameter(view2, "p0");
        // i5 is set to each ID just before that view is looked up, so when a check fails it still
        // holds the ID that failed.
        int i5 = R.id.btAction;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view2, R.id.btAction);
        if (materialButton != null) {
            i5 = R.id.gEnd;
            // The guidelines, ivClose and tvTitle are only checked for presence; the found
            // references are not kept.
            if (((Guideline) ViewBindings.findChildViewById(view2, R.id.gEnd)) != null) {
                i5 = R.id.gStart;
                if (((Guideline) ViewBindings.findChildViewById(view2, R.id.gStart)) != null) {
                    i5 = R.id.ivClose;
                    if (((ImageView) ViewBindings.findChildViewById(view2, R.id.ivClose)) != null) {
                        i5 = R.id.ivHeader;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view2, R.id.ivHeader);
                        if (imageView != null) {
                            i5 = R.id.tvContent;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view2, R.id.tvContent);
                            if (textView != null) {
                                i5 = R.id.tvTitle;
                                if (((TextView) ViewBindings.findChildViewById(view2, R.id.tvTitle)) != null) {
                                    // Reached only when all seven children were found; bind then
                                    // builds the binding from the same view.
                                    return DialogMembershipUpgradeBinding.bind(view2);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Checks run in the order btAction, gEnd, gStart, ivClose, ivHeader, tvContent, tvTitle,
        // so only the first missing view is reported; e.g. with gStart absent, i5 equals
        // R.id.gStart and the message ends with that ID's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(i5)));
    }
}
