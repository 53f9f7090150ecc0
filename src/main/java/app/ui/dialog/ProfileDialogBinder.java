/*
 * Turns an inflated profile dialog view into its binding through the shared one-argument function
 * INSTANCE. invoke checks nine required child ids in a fixed order and throws a
 * NullPointerException naming the first one absent. The ids cover a barrier, a guideline, the logo
 * image, a progress bar, four ProfileCircleView children and a MemberCardView. The root is cast to
 * ConstraintLayout right after the first lookup, and that same reference is later passed to
 * DialogProfileBinding.bind.
 */
package app.ui.dialog;

import kotlin.jvm.internal.FunctionReferenceImpl;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.mivara.R;
import com.mivara.ui.custom.MemberCardView;
import com.mivara.ui.custom.ProfileCircleView;

import app.ui.binding.DialogProfileBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import views.ViewFinder;

// Binds the profile dialog views; throws with the id of the first missing required view.
public final class ProfileDialogBinder extends FunctionReferenceImpl implements Function1 {

    /**
     * Kotlin function reference of arity 1 whose name and signature strings describe the binding's
     * static bind method.
     */
    public static final ProfileDialogBinder INSTANCE = new ProfileDialogBinder(1, DialogProfileBinding.class, "bind", "bind(Landroid/view/View;)Lcom/mivara/databinding/DialogProfileBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        View view2 = (View) obj;
        // A null view fails here, reported under the parameter name p0, before any lookup.
        Intrinsics.checkNotNullParameter(view2, "p0");
        // i is reassigned before each lookup, so when a lookup returns null, i still holds that
        // view's id.
        int i = R.id.barrier3;
        if (((Barrier) ViewFinder.findChildViewById(view2, R.id.barrier3)) != null) {
            // The root is cast once barrier3 is found; a root that is not a ConstraintLayout
            // throws ClassCastException here instead of the missing-view error.
            ConstraintLayout constraintLayout = (ConstraintLayout) view2;
            i = R.id.guideline4;
            if (((Guideline) ViewFinder.findChildViewById(view2, R.id.guideline4)) != null) {
                i = R.id.logoSth;
                ImageView imageView = (ImageView) ViewFinder.findChildViewById(view2, R.id.logoSth);
                if (imageView != null) {
                    i = R.id.progress;
                    if (((ProgressBar) ViewFinder.findChildViewById(view2, R.id.progress)) != null) {
                        i = R.id.sunflower;
                        // sunflower and the three circle-menu views are all cast to
                        // ProfileCircleView, so a view with the right id but another class throws
                        // ClassCastException rather than being reported missing.
                        ProfileCircleView profileCircleView = (ProfileCircleView) ViewFinder.findChildViewById(view2, R.id.sunflower);
                        if (profileCircleView != null) {
                            i = R.id.sunflowerCard;
                            MemberCardView memberCardView = (MemberCardView) ViewFinder.findChildViewById(view2, R.id.sunflowerCard);
                            if (memberCardView != null) {
                                i = R.id.sunflowerCircleMenuMyAccount;
                                ProfileCircleView profileCircleView2 = (ProfileCircleView) ViewFinder.findChildViewById(view2, R.id.sunflowerCircleMenuMyAccount);
                                if (profileCircleView2 != null) {
                                    i = R.id.sunflowerCircleMenuRedeem;
                                    ProfileCircleView profileCircleView3 = (ProfileCircleView) ViewFinder.findChildViewById(view2, R.id.sunflowerCircleMenuRedeem);
                                    if (profileCircleView3 != null) {
                                        i = R.id.sunflowerCircleMenuSth;
                                        ProfileCircleView profileCircleView4 = (ProfileCircleView) ViewFinder.findChildViewById(view2, R.id.sunflowerCircleMenuSth);
                                        if (profileCircleView4 != null) {
                                            // Every lookup succeeded; the screen's binding then binds the layout itself.
                                            return DialogProfileBinding.bind(constraintLayout);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup; the id in i becomes its resource name, so a missing
        // progress view, for example, reports the progress id's name.
        String resourceName = view2.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public ProfileDialogBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
