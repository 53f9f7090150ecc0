/*
 * Kotlin function reference to FragmentForgetPasswordEmailBinding.bind that checks the required
 * child views before binding. Each lookup runs in a fixed order and records its ID first, so when
 * a lookup fails the ID of the first missing view is known. Only when every lookup succeeds does
 * it delegate to bind. Otherwise it reports the missing view's resource name in a
 * NullPointerException.
 */
package forgetpassword;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.FunctionReferenceImpl;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.mivara.ui.custom.AppTextInputView;
import com.mivara.ui.custom.AppToolbar;

import app.ui.binding.FragmentForgetPasswordEmailBinding;

import kotlin.jvm.functions.Function1;

public final class EmailBindFunction extends FunctionReferenceImpl implements Function1 {

    /**
     * Shared instance with arity 1 and flags 0. The name and JVM signature describe bind(View) so
     * that Kotlin reflection can identify the referenced function.
     */
    public final static EmailBindFunction bindFunction = new EmailBindFunction( 1, FragmentForgetPasswordEmailBinding.class, "bind", "bind(Landroid/view/View;)Lcom/mivara/databinding/FragmentForgetPasswordEmailBinding;", 0 );

    public EmailBindFunction( int arity, Class owner, String name, String signature, int flags ) {
        super( arity, owner, name, signature, flags );
    }

    @Override
    public final Object invoke( Object object ) {

        // The argument must be a View, and any other type throws ClassCastException here.
        final View view = (View) object;

        // This ID is reassigned just before each lookup. For example, if the button is found but
        // the image view is not, it holds the image view's ID when the error is built.
        int missingId = 2131230918;

        // findChildViewById returns null when no child has the ID. A view that has the ID but is
        // of another type throws ClassCastException at the cast instead.
        final MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById( view, 2131230918 );

        if ( materialButton != null )
        {
            missingId = 2131231279;
            final ImageView imageView = (ImageView) ViewBindings.findChildViewById( view, 2131231279 );

            if ( imageView != null )
            {
                missingId = 2131231381;
                final LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById( view, 2131231381 );

                if ( linearLayout != null )
                {
                    missingId = 2131231382;
                    final LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById( view, 2131231382 );

                    if ( linearLayout2 != null )
                    {
                        missingId = 2131231386;
                        final LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById( view, 2131231386 );

                        if ( linearLayout3 != null )
                        {
                            missingId = 2131231809;
                            final TextView textView = (TextView) ViewBindings.findChildViewById( view, 2131231809 );

                            if ( textView != null )
                            {
                                missingId = 2131231824;
                                final TextView textView2 = (TextView) ViewBindings.findChildViewById( view, 2131231824 );

                                if ( textView2 != null )
                                {
                                    missingId = 2131231886;
                                    final TextView textView3 = (TextView) ViewBindings.findChildViewById( view, 2131231886 );

                                    if ( textView3 != null )
                                    {
                                        missingId = 2131231974;
                                        final AppToolbar appToolbar = (AppToolbar) ViewBindings.findChildViewById( view, 2131231974 );

                                        if ( appToolbar != null )
                                        {
                                            missingId = 2131232006;
                                            final AppTextInputView appTextInputView = (AppTextInputView) ViewBindings.findChildViewById( view, 2131232006 );

                                            if ( appTextInputView != null )
                                            {
                                                missingId = 2131232044;
                                                final AppTextInputView appTextInputView2 = (AppTextInputView) ViewBindings.findChildViewById( view, 2131232044 );

                                                // This point is reached only after all eleven
                                                // lookups succeed. The references found are not
                                                // passed on, because bind receives only the root
                                                // view.
                                                if ( appTextInputView2 != null )

                                                    return FragmentForgetPasswordEmailBinding.bind(view);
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

        // getResourceName throws Resources.NotFoundException if the ID is not a known resource, so
        // that exception can surface in place of the NullPointerException.
        final String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException( "Missing required view with ID: ".concat( resourceName ) );
    }
}
