/*
 * Kotlin function reference to FragmentForgetPasswordMobileBinding.bind that checks the required
 * child views before binding. Lookups run in a fixed order and each records its ID first. The
 * included panel is bound through PanelBinding as soon as it is found. If every check passes it
 * delegates to bind; otherwise it throws a NullPointerException that names the first missing
 * view's resource.
 */
package forgetpassword;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.FunctionReferenceImpl;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivara.ui.custom.AppBottomButtonView;
import com.mivara.ui.custom.AppTextInputView;
import com.mivara.ui.custom.AppToolbar;

import app.ui.binding.FragmentForgetPasswordMobileBinding;
import app.ui.binding.PanelBinding;

import kotlin.jvm.functions.Function1;

public final class MobileBindFunction extends FunctionReferenceImpl implements Function1 {

    /**
     * Shared instance whose arity, owner, name and JVM signature describe bind(View) for Kotlin
     * reflection.
     */
    public final static MobileBindFunction bindFunction = new MobileBindFunction( 1, FragmentForgetPasswordMobileBinding.class, "bind", "bind(Landroid/view/View;)Lcom/mivara/databinding/FragmentForgetPasswordMobileBinding;", 0 );

    public MobileBindFunction( int arity, Class owner, String name, String signature, int flags ) {
        super( arity, owner, name, signature, flags );
    }

    @Override
    public final Object invoke( Object object ) {

        final View view = (View) object;

        // This ID is reassigned before each lookup, so on failure it points at the first view that
        // was not found.
        int missingId = 2131230918;

        final AppBottomButtonView appBottomButtonView = (AppBottomButtonView) ViewBindings.findChildViewById( view, 2131230918 );

        if ( appBottomButtonView != null )
        {
            missingId = 2131231392;
            // This view is looked up untyped because it is the root of an included panel layout.
            final View view2 = ViewBindings.findChildViewById( view, 2131231392 );

            if ( view2 != null )
            {
                // The panel is bound before the remaining views are checked, so this step runs
                // even when a later lookup fails.
                final PanelBinding panelBinding = PanelBinding.bind( view2 );
                missingId = 2131231840;
                final TextView textView = (TextView) ViewBindings.findChildViewById( view, 2131231840 );

                if ( textView != null )
                {
                    missingId = 2131231878;
                    final TextView textView2 = (TextView) ViewBindings.findChildViewById( view, 2131231878 );

                    if ( textView2 != null )
                    {
                        missingId = 2131231974;
                        final AppToolbar appToolbar = (AppToolbar) ViewBindings.findChildViewById( view, 2131231974 );

                        if ( appToolbar != null )
                        {
                            missingId = 2131231989;
                            final AppTextInputView appTextInputView = (AppTextInputView) ViewBindings.findChildViewById( view, 2131231989 );

                            if ( appTextInputView != null )
                            {
                                missingId = 2131232019;
                                // Like the panel, this view is only checked for presence, and its
                                // type is not cast.
                                final View view3 = ViewBindings.findChildViewById( view, 2131232019 );

                                if ( view3 != null )
                                {
                                    missingId = 2131232033;
                                    final AppTextInputView appTextInputView2 = (AppTextInputView) ViewBindings.findChildViewById( view, 2131232033 );

                                    // This is reached only when all eight lookups succeed; bind
                                    // then resolves the views again from the root.
                                    if ( appTextInputView2 != null )

                                        return FragmentForgetPasswordMobileBinding.bind(view);
                                }
                            }
                        }
                    }
                }
            }
        }

        // An ID unknown to the resources makes getResourceName throw Resources.NotFoundException
        // instead.
        final String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException( "Missing required view with ID: ".concat( resourceName ) );
    }
}
