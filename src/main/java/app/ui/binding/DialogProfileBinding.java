/*
 * Binds the dialog_profile layout, holding a member card view, a close image and four
 * ProfileCircleView icons. inflate creates the layout and hands it to bind. bind looks up each of
 * the six children by id beneath the root and either builds a binding that refers to all of them
 * or throws a NullPointerException naming the first one missing. The fields are final, so a
 * binding stays tied to the tree it was built from.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mivara.R;
import com.mivara.ui.custom.MemberCardView;
import com.mivara.ui.custom.ProfileCircleView;

public final class DialogProfileBinding implements ViewBinding {
  /**
   * Private and read through getRoot. It must be a ConstraintLayout, because bind casts the root
   * view to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * One of four fields of the same type, each matched only by its own id. Swapping two ids in the
   * layout would swap these fields without any error.
   */
  @NonNull
  public final ProfileCircleView couponIcon;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MemberCardView memberCard;

  @NonNull
  public final ProfileCircleView psIcon;

  @NonNull
  public final ProfileCircleView stampIcon;

  @NonNull
  public final ProfileCircleView voucherIcon;

  private DialogProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ProfileCircleView couponIcon, @NonNull ImageView ivClose, @NonNull MemberCardView memberCard, @NonNull ProfileCircleView psIcon, @NonNull ProfileCircleView stampIcon, @NonNull ProfileCircleView voucherIcon) {
    this.rootView = rootView;
    this.couponIcon = couponIcon;
    this.ivClose = ivClose;
    this.memberCard = memberCard;
    this.psIcon = psIcon;
    this.stampIcon = stampIcon;
    this.voucherIcon = voucherIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout parameters for the
    // root from that parent without adding it. The addView below attaches the view only when
    // asked.
    View root = inflater.inflate(R.layout.dialog_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order is couponIcon, ivClose, memberCard, psIcon, stampIcon, voucherIcon. When
    // several views are absent, only the first one in this order appears in the error.
    missingId: {
      id = R.id.couponIcon;
      ProfileCircleView couponIcon = ViewBindings.findChildViewById(rootView, id);
      if (couponIcon == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.memberCard;
      MemberCardView memberCard = ViewBindings.findChildViewById(rootView, id);
      if (memberCard == null) {
        break missingId;
      }

      id = R.id.psIcon;
      ProfileCircleView psIcon = ViewBindings.findChildViewById(rootView, id);
      if (psIcon == null) {
        break missingId;
      }

      id = R.id.stampIcon;
      ProfileCircleView stampIcon = ViewBindings.findChildViewById(rootView, id);
      if (stampIcon == null) {
        break missingId;
      }

      id = R.id.voucherIcon;
      ProfileCircleView voucherIcon = ViewBindings.findChildViewById(rootView, id);
      if (voucherIcon == null) {
        break missingId;
      }

      return new DialogProfileBinding((ConstraintLayout) rootView, couponIcon, ivClose, memberCard, psIcon, stampIcon, voucherIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
