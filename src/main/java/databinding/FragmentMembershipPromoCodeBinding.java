/*
 * Gives typed access to the four views of fragment_membership_promo_code. Both inflate methods
 * build the layout and hand its root to bind, which looks up each view by id under that root. If
 * any view is missing, bind stops and throws a NullPointerException that names it. The constructor
 * is private, so every instance comes out of bind, and its fields never change afterwards.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mivara.R;
import com.mivara.ui.custom.AppBottomButtonView;
import com.mivara.ui.custom.AppTextInputView;
import com.mivara.ui.custom.AppToolbar;

public final class FragmentMembershipPromoCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBottomButtonView btnSubmit;

  @NonNull
  public final AppTextInputView inputPromoCode;

  @NonNull
  public final AppToolbar toolbar;

  @NonNull
  public final TextView tvTnc;

  private FragmentMembershipPromoCodeBinding(@NonNull ConstraintLayout rootView, @NonNull AppBottomButtonView btnSubmit, @NonNull AppTextInputView inputPromoCode, @NonNull AppToolbar toolbar, @NonNull TextView tvTnc) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.inputPromoCode = inputPromoCode;
    this.toolbar = toolbar;
    this.tvTnc = tvTnc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMembershipPromoCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from one and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMembershipPromoCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The literal false keeps the inflater from attaching the view. The parent only supplies
    // layout params here, and the view is added by hand below. That step needs a non-null parent
    // when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_membership_promo_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMembershipPromoCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup. When a lookup returns null and breaks out of this block, id
    // still holds the missing view's id for the message below.
    missingId: {
      id = R.id.btnSubmit;
      AppBottomButtonView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.inputPromoCode;
      AppTextInputView inputPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (inputPromoCode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvTnc;
      TextView tvTnc = ViewBindings.findChildViewById(rootView, id);
      if (tvTnc == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentMembershipPromoCodeBinding((ConstraintLayout) rootView, btnSubmit, inputPromoCode, toolbar, tvTnc);
    }
    // getResourceName gives the full resource name: if tvTnc is absent, the message ends with the
    // package name followed by :id/tvTnc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
