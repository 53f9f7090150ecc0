/*
 * Turns an inflated login dialog view into its DialogLoginBinding, first confirming that 25
 * required child ids resolve, and throwing with the failing id's resource name if one does not.
 * The single BIND instance is a Kotlin function reference to the binding's bind method, so it can
 * be passed wherever a one-argument function from View to binding is expected. invoke walks the
 * lookups in a fixed order and records each id in missingId just before looking it up, so the
 * reported id is the first one that failed.
 */
package ui.login;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.mivara.R;
import com.mivara.ui.custom.AppTextInputView;

import app.ui.binding.DialogLoginBinding;


import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Extending FunctionReferenceImpl lets the object report the arity, owner class, name and JVM
 * signature that BIND passes in, as a Kotlin function reference does.
 */
public final class LoginBindingFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * One shared instance with arity 1 (one View in) that refers to DialogLoginBinding's bind,
     * with flags set to 0.
     */
    public static final LoginBindingFunction BIND = new LoginBindingFunction(1, DialogLoginBinding.class, "bind", "bind(Landroid/view/View;)Lcom/mivara/databinding/DialogLoginBinding;", 0);

    @Override
    public final Object invoke(Object value) {
        // Function1 is used raw, so the argument arrives as Object. Anything other than a View
        // fails this cast with a ClassCastException before any lookup.
        View view = (View) value;
        // A null view stops here with an exception, so the getResources call in the final throw
        // never sees null.
        Intrinsics.checkNotNullParameter(view, "p0");
        // missingId is set before each lookup and advanced only after that lookup returns
        // non-null, so when control falls out of the chain it holds the first id that came back
        // null. For example, if authLeftBarrier and btnContinue resolve but btnLoginAsGuest does
        // not, the message names btnLoginAsGuest.
        int missingId = R.id.authLeftBarrier;
        // Some lookups, this barrier among them, are kept in no local and only gate the next
        // level. A view found under an id but of a different class fails its cast with a
        // ClassCastException instead of reaching the missing-view message.
        if (((Barrier) ViewBindings.findChildViewById(view, R.id.authLeftBarrier)) != null) {
            // From here the pattern repeats 24 more times, one id per nesting level, so reordering
            // the levels changes which id is reported when several are missing.
            missingId = R.id.btnContinue;
            MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnContinue);
            if (materialButton != null) {
                missingId = R.id.btnLoginAsGuest;
                MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnLoginAsGuest);
                if (materialButton2 != null) {
                    missingId = R.id.btnSignupNow;
                    MaterialButton materialButton3 = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnSignupNow);
                    if (materialButton3 != null) {
                        // Each level takes the same two steps: record the id, then look it up and
                        // cast it to the type the layout declares. A null result skips every
                        // deeper level.
                        missingId = R.id.clButtonsGroup;
                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.clButtonsGroup);
                        if (constraintLayout != null) {
                            missingId = R.id.imgClose;
                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imgClose);
                            if (imageView != null) {
                                missingId = R.id.imgInclosedLogo;
                                ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.imgInclosedLogo);
                                if (imageView2 != null) {
                                    missingId = R.id.imgLoginMode;
                                    // imgLoginMode is only checked for presence, like
                                    // llLoginModeContainer, scrollView and tvOR further down.
                                    if (((ImageView) ViewBindings.findChildViewById(view, R.id.imgLoginMode)) != null) {
                                        missingId = R.id.llLoginMode;
                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llLoginMode);
                                        if (linearLayout != null) {
                                            missingId = R.id.llLoginModeContainer;
                                            if (((LinearLayout) ViewBindings.findChildViewById(view, R.id.llLoginModeContainer)) != null) {
                                                missingId = R.id.llModeSwitcher;
                                                LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llModeSwitcher);
                                                if (linearLayout2 != null) {
                                                    missingId = R.id.progressBar;
                                                    ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.progressBar);
                                                    if (progressBar != null) {
                                                        missingId = R.id.scrollView;
                                                        if (((NestedScrollView) ViewBindings.findChildViewById(view, R.id.scrollView)) != null) {
                                                            missingId = R.id.tvDescription;
                                                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvDescription);
                                                            if (textView != null) {
                                                                missingId = R.id.tvLoginWithEmailBtn;
                                                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvLoginWithEmailBtn);
                                                                if (textView2 != null) {
                                                                    missingId = R.id.tvLoginWithPhoneBtn;
                                                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvLoginWithPhoneBtn);
                                                                    if (textView3 != null) {
                                                                        missingId = R.id.tvNoAccountTitle;
                                                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tvNoAccountTitle);
                                                                        if (textView4 != null) {
                                                                            missingId = R.id.tvOR;
                                                                            // tvOR is kept in no local, but its cast still runs,
                                                                            // so it must be a TextView or a subclass.
                                                                            if (((TextView) ViewBindings.findChildViewById(view, R.id.tvOR)) != null) {
                                                                                missingId = R.id.tvTitle;
                                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tvTitle);
                                                                                if (textView5 != null) {
                                                                                    missingId = R.id.tvWelcome;
                                                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.tvWelcome);
                                                                                    if (textView6 != null) {
                                                                                        // The email, mobile and password inputs are looked
                                                                                        // up as AppTextInputView, so replacing one of them
                                                                                        // with another view class in the layout fails the
                                                                                        // cast here.
                                                                                        missingId = R.id.viewAuthEmail;
                                                                                        AppTextInputView appTextInputView = (AppTextInputView) ViewBindings.findChildViewById(view, R.id.viewAuthEmail);
                                                                                        if (appTextInputView != null) {
                                                                                            missingId = R.id.viewAuthLogin;
                                                                                            // viewAuthLogin and viewAuthRightBarrier are fetched
                                                                                            // as plain View, so any view class under these ids
                                                                                            // passes the check.
                                                                                            View viewAuthLogin = ViewBindings.findChildViewById(view, R.id.viewAuthLogin);
                                                                                            if (viewAuthLogin != null) {
                                                                                                missingId = R.id.viewAuthMobile;
                                                                                                AppTextInputView appTextInputView2 = (AppTextInputView) ViewBindings.findChildViewById(view, R.id.viewAuthMobile);
                                                                                                if (appTextInputView2 != null) {
                                                                                                    missingId = R.id.viewAuthPassword;
                                                                                                    AppTextInputView appTextInputView3 = (AppTextInputView) ViewBindings.findChildViewById(view, R.id.viewAuthPassword);
                                                                                                    if (appTextInputView3 != null) {
                                                                                                        missingId = R.id.viewAuthRightBarrier;
                                                                                                        View viewAuthRightBarrier = ViewBindings.findChildViewById(view, R.id.viewAuthRightBarrier);
                                                                                                        // Reaching this last check means all 25 ids resolved
                                                                                                        // in order. The locals gathered along the way are
                                                                                                        // not passed on, so they act only as presence and
                                                                                                        // type checks.
                                                                                                        if (viewAuthRightBarrier != null) {
                                                                                                            // Every lookup succeeded; the screen's binding then binds the layout itself.
                                                                                                            return DialogLoginBinding.bind(view);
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
                        }
                    }
                }
            }
        }
        // Every failed level falls through its if to this single throw, which turns the recorded
        // int id into its resource name for the message. For example, a missing tvTitle is
        // reported by that entry's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Forwards all five values unchanged to FunctionReferenceImpl and adds no state of its own.
     */
    public LoginBindingFunction(int arity, Class cls, String name, String signature, int flags) {
        super(arity, cls, name, signature, flags);
    }
}
