/*
 * Binds an inflated membership promo code layout to FragmentMembershipPromoCodeBinding after
 * checking that seven required child views exist under the given root. BINDER is a shared function
 * reference that can be passed wherever a View-to-binding function is needed. The checks run one
 * after another, and the first missing view ends them with a NullPointerException that names that
 * view's resource.
 */
package melvemex;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.FunctionReferenceImpl;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mivara.ui.custom.AppBottomButtonView;
import com.mivara.ui.custom.AppTextInputView;
import com.mivara.ui.custom.AppToolbar;

import databinding.FragmentMembershipPromoCodeBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MembershipPromoCodeBinder extends FunctionReferenceImpl implements Function1 {

    /**
     * Arity 1, the bind name and the JVM signature describe the referenced static method; the
     * final 0 is the flag value handed to FunctionReferenceImpl.
     */
    public static final MembershipPromoCodeBinder BINDER = new MembershipPromoCodeBinder(1, FragmentMembershipPromoCodeBinding.class, "bind", "bind(Landroid/view/View;)Lcom/mivara/databinding/FragmentMembershipPromoCodeBinding;", 0);

	public MembershipPromoCodeBinder(int paramCount, Class callableType, String name, String signature, int flags) {
		super(paramCount, callableType, name, signature, flags);
	}

	@Override
	public final Object invoke(Object obj) {
		View p0 = (View) obj;
		// A null root throws here, before any lookup runs.
		Intrinsics.checkNotNullParameter(p0, "p0");
		// i always holds the ID of the lookup in progress, so a failed check names the exact view:
		// if the first two lookups succeed and the third returns null, i holds the third ID when
		// the exception is built.
		int i = 2131230918;
		AppBottomButtonView appBottomButtonView = (AppBottomButtonView)ViewBindings.findChildViewById(p0, 2131230918);
		if (appBottomButtonView != null) {
			i = 2131231260;
			ImageView imageView = (ImageView)ViewBindings.findChildViewById(p0, 2131231260);
			if (imageView != null) {
				i = 2131231327;
				ImageView toolbarLogo = (ImageView)ViewBindings.findChildViewById(p0, 2131231327);
				if (toolbarLogo != null) {
					i = 2131231852;
					TextView toolbarTitle = (TextView)ViewBindings.findChildViewById(p0, 2131231852);
					if (toolbarTitle != null) {
						i = 2131231948;
						TextView membershipTitle = (TextView)ViewBindings.findChildViewById(p0, 2131231948);
						if (membershipTitle != null) {
							i = 2131231974;
							AppToolbar appToolbar = (AppToolbar)ViewBindings.findChildViewById(p0, 2131231974);
							if (appToolbar != null) {
								i = 2131232056;
								AppTextInputView appTextInputView = (AppTextInputView)ViewBindings.findChildViewById(p0, 2131232056);
								if (appTextInputView != null) {
									// Every lookup succeeded; the screen's binding then binds the layout itself.
									return FragmentMembershipPromoCodeBinding.bind(p0);
								}
							}
						}
					}
				}
			}
		}
		// Reached only when some lookup returned null; getResourceName turns the failing ID into
		// its resource name for the message.
		String resourceName = p0.getResources().getResourceName(i);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
