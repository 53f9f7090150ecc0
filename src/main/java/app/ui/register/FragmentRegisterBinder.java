/*
 * Binds the register screen's root view. It looks up each required child by id in a fixed order,
 * and at the first missing one it records that id and throws a NullPointerException that names the
 * resource. Only when every lookup succeeds does it return FragmentRegisterBinding.bind(view),
 * which builds the binding object. The shared BINDER is a Kotlin function reference to that bind
 * method, so it can be passed wherever a one-argument function from View to binding is expected.
 */
package app.ui.register;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.refactor.library.SmoothCheckBox;

import app.ui.binding.LayoutGenderBinding;
import app.ui.binding.FragmentRegisterBinding;

import com.mivara.ui.custom.AppBottomButtonView;
import com.mivara.ui.custom.AppTextInputView;
import com.mivara.ui.custom.AppToolbar;

import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.Intrinsics;
import viewbinding.ViewBindings;

public final class FragmentRegisterBinder extends AdaptedFunctionReference implements kotlin.jvm.functions.Function1 {
    /**
     * The single shared instance. Its arguments describe the referenced function: arity 1, the
     * owner class FragmentRegisterBinding, and the name and JVM signature of bind.
     */
    public static final FragmentRegisterBinder BINDER = new FragmentRegisterBinder(1, FragmentRegisterBinding.class, "bind", "bind(Landroid/view/View;)Lcom/mivara/databinding/FragmentRegisterBinding;", 0);

    /**
     * Passes the reference description unchanged to AdaptedFunctionReference.
     */
    public FragmentRegisterBinder(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View view = (View) obj;
        // A null root fails here, naming p0, before any child lookup runs.
        Intrinsics.checkNotNullParameter(view, "p0");
        // Holds the id of the first missing child. Every path that does not return assigns it
        // before the shared throw at the end.
        int i;
        // Each lookup searches the root's children by id. The casts assume the layout declares
        // these view types, so a wrong type throws ClassCastException rather than the missing-view
        // error.
        AppBottomButtonView appBottomButtonView = (AppBottomButtonView) ViewBindings.findChildViewById(view, 2131230906);
        if (appBottomButtonView == null) {
            // Recording the id instead of throwing at once lets every failure share one throw that
            // resolves the id to its resource name.
            i = 2131230906;
        } else {
            // The two check boxes are checked in turn, and each has its own id for the error.
            SmoothCheckBox smoothCheckBox = (SmoothCheckBox) ViewBindings.findChildViewById(view, 2131230936);
            if (smoothCheckBox == null) {
                i = 2131230936;
            } else {
                // The second check box is checked only after the first has been found.
                SmoothCheckBox smoothCheckBox2 = (SmoothCheckBox) ViewBindings.findChildViewById(view, 2131230937);
                if (smoothCheckBox2 == null) {
                    i = 2131230937;
                } else {
                    // An ImageView and then a LinearLayout follow, in the same check-and-record
                    // pattern.
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131231279);
                    if (imageView == null) {
                        i = 2131231279;
                    } else {
                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131231381);
                        if (linearLayout == null) {
                            i = 2131231381;
                        } else {
                            // The panel is bound as the gender layout. GenderClickListener reads
                            // the gender buttons through layoutGender.
                            View panelView = ViewBindings.findChildViewById(view, 2131231383);
                            // The panel is found as a plain View because it is an included layout
                            // that gets its own binding.
                            if (panelView == null) {
                                i = 2131231383;
                            } else {
                                // The nested bind runs as soon as the panel is found, so any
                                // exception it throws surfaces before the text view checks below.
                                LayoutGenderBinding panelBinding = LayoutGenderBinding.bind(panelView);
                                // This starts eight TextView lookups. Some, like this one, are
                                // checked only for presence and kept in no local, yet they must
                                // still exist for binding to go on.
                                if (((TextView) ViewBindings.findChildViewById(view, 2131231793)) == null) {
                                    i = 2131231793;
                                } else {
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131231809);
                                    if (textView == null) {
                                        i = 2131231809;
                                    } else if (((TextView) ViewBindings.findChildViewById(view, 2131231836)) == null) {
                                        i = 2131231836;
                                    } else {
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131231837);
                                        if (textView2 == null) {
                                            i = 2131231837;
                                        } else {
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131231853);
                                            if (textView3 == null) {
                                                i = 2131231853;
                                            } else if (((TextView) ViewBindings.findChildViewById(view, 2131231854)) == null) {
                                                i = 2131231854;
                                            } else {
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131231863);
                                                if (textView4 == null) {
                                                    i = 2131231863;
                                                } else {
                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, 2131231948);
                                                    if (textView5 == null) {
                                                        i = 2131231948;
                                                    } else {
                                                        // FragmentRegisterConfirmationBinder also requires
                                                        // this toolbar id, so both layouts contain an
                                                        // AppToolbar with it.
                                                        AppToolbar appToolbar = (AppToolbar) ViewBindings.findChildViewById(view, 2131231974);
                                                        if (appToolbar == null) {
                                                            i = 2131231974;
                                                        } else {
                                                            // Nine AppTextInputView lookups follow, each with
                                                            // its own id, and they make up the deepest part of
                                                            // the chain.
                                                            AppTextInputView appTextInputView = (AppTextInputView) ViewBindings.findChildViewById(view, 2131231978);
                                                            if (appTextInputView == null) {
                                                                i = 2131231978;
                                                            } else {
                                                                AppTextInputView appTextInputView2 = (AppTextInputView) ViewBindings.findChildViewById(view, 2131231987);
                                                                if (appTextInputView2 == null) {
                                                                    i = 2131231987;
                                                                } else {
                                                                    AppTextInputView appTextInputView3 = (AppTextInputView) ViewBindings.findChildViewById(view, 2131231990);
                                                                    if (appTextInputView3 == null) {
                                                                        i = 2131231990;
                                                                    } else {
                                                                        AppTextInputView appTextInputView4 = (AppTextInputView) ViewBindings.findChildViewById(view, 2131232006);
                                                                        if (appTextInputView4 == null) {
                                                                            i = 2131232006;
                                                                        } else {
                                                                            AppTextInputView appTextInputView5 = (AppTextInputView) ViewBindings.findChildViewById(view, 2131232012);
                                                                            if (appTextInputView5 == null) {
                                                                                i = 2131232012;
                                                                            } else {
                                                                                AppTextInputView appTextInputView6 = (AppTextInputView) ViewBindings.findChildViewById(view, 2131232023);
                                                                                if (appTextInputView6 == null) {
                                                                                    i = 2131232023;
                                                                                } else {
                                                                                    AppTextInputView appTextInputView7 = (AppTextInputView) ViewBindings.findChildViewById(view, 2131232030);
                                                                                    if (appTextInputView7 == null) {
                                                                                        i = 2131232030;
                                                                                    } else {
                                                                                        AppTextInputView appTextInputView8 = (AppTextInputView) ViewBindings.findChildViewById(view, 2131232036);
                                                                                        if (appTextInputView8 == null) {
                                                                                            i = 2131232036;
                                                                                        } else {
                                                                                            AppTextInputView appTextInputView9 = (AppTextInputView) ViewBindings.findChildViewById(view, 2131232041);
                                                                                            // Reaching the ninth input view means every required
                                                                                            // child exists, so the full binding is built from
                                                                                            // the same root and returned.
                                                                                            if (appTextInputView9 != null) {
                                                                                                return FragmentRegisterBinding.bind(view);
                                                                                            }
                                                                                            // Only the ninth input view falls through to this
                                                                                            // assignment. Every other missing id reaches the
                                                                                            // throw through the enclosing else branches.
                                                                                            i = 2131232041;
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
        // Resolves the recorded id to its resource name for the message. getResourceName throws
        // Resources.NotFoundException if the id has no name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
