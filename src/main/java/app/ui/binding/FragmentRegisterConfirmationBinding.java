/*
 * Binds the registration confirmation layout, a LinearLayout root, to a RecyclerView and two
 * nested bindings, one for bottom buttons and one for an OTP input typed from the
 * com.mivara.databinding package. inflate creates the tree from
 * R.layout.fragment_register_confirmation and passes its root to bind. bind checks
 * layoutBottomButtons, layoutOtp and rvMembers in that order and throws a NullPointerException
 * naming the first id it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mivara.R;

public final class FragmentRegisterConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutBottomButtonsBinding layoutBottomButtons;

  /**
   * Typed with the fully qualified LayoutOtpInputBinding from another package, so it is a
   * different class from any same-named binding in this package.
   */
  @NonNull
  public final com.mivara.databinding.LayoutOtpInputBinding layoutOtp;

  @NonNull
  public final RecyclerView rvMembers;

  /**
   * Private; only bind calls it, after every lookup has returned a view.
   */
  private FragmentRegisterConfirmationBinding(@NonNull LinearLayout rootView, @NonNull LayoutBottomButtonsBinding layoutBottomButtons, @NonNull com.mivara.databinding.LayoutOtpInputBinding layoutOtp, @NonNull RecyclerView rvMembers) {
    this.rootView = rootView;
    this.layoutBottomButtons = layoutBottomButtons;
    this.layoutOtp = layoutOtp;
    this.rvMembers = rvMembers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters; attaching is done on
    // the next lines, leaving the inflated root as what bind receives.
    View root = inflater.inflate(R.layout.fragment_register_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterConfirmationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // On a break id still holds the id being looked up; for example, if layoutBottomButtons is
    // found but layoutOtp is not, the message names layoutOtp and rvMembers is never searched.
    missingId: {
      id = R.id.layoutBottomButtons;
      View layoutBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomButtons == null) {
        break missingId;
      }
      // The null check above covers only this container; building the nested binding from it is
      // left to LayoutBottomButtonsBinding.bind.
      LayoutBottomButtonsBinding binding_layoutBottomButtons = LayoutBottomButtonsBinding.bind(layoutBottomButtons);

      id = R.id.layoutOtp;
      View layoutOtp = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtp == null) {
        break missingId;
      }
      com.mivara.databinding.LayoutOtpInputBinding binding_layoutOtp = com.mivara.databinding.LayoutOtpInputBinding.bind(layoutOtp);

      id = R.id.rvMembers;
      RecyclerView rvMembers = ViewBindings.findChildViewById(rootView, id);
      if (rvMembers == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new FragmentRegisterConfirmationBinding((LinearLayout) rootView, binding_layoutBottomButtons, binding_layoutOtp, rvMembers);
    }
    // Reached only through a break; getResourceName gives the package:type/entry string of the
    // missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
