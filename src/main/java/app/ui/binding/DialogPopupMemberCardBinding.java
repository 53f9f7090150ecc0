/*
 * Binds the dialog_popup_member_card layout, exposing a barcode image, a member id text, a close
 * area and an inner container. bind looks up the four children by id in the order barcode, close,
 * member id, container. It constructs the binding only if all four are present; otherwise it
 * throws a NullPointerException with the first missing view's resource name. inflate is a shortcut
 * that creates the layout before calling bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mivara.R;

public final class DialogPopupMemberCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBarcode;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final TextView tvMemberID;

  /**
   * An inner ConstraintLayout, separate from the root; getRoot returns the outer one, not this.
   */
  @NonNull
  public final ConstraintLayout viewContainer;

  private DialogPopupMemberCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBarcode, @NonNull RelativeLayout rlClose, @NonNull TextView tvMemberID, @NonNull ConstraintLayout viewContainer) {
    this.rootView = rootView;
    this.ivBarcode = ivBarcode;
    this.rlClose = rlClose;
    this.tvMemberID = tvMemberID;
    this.viewContainer = viewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPopupMemberCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root is detached and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPopupMemberCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root must be a ConstraintLayout, because bind casts it to that type when building
    // the instance.
    View root = inflater.inflate(R.layout.dialog_popup_member_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPopupMemberCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block gives one exit for every failed lookup. Falling out of it skips the
    // constructor and reaches the throw with id still set to the view that was missing.
    missingId: {
      id = R.id.ivBarcode;
      ImageView ivBarcode = ViewBindings.findChildViewById(rootView, id);
      if (ivBarcode == null) {
        break missingId;
      }

      id = R.id.rlClose;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.tvMemberID;
      TextView tvMemberID = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberID == null) {
        break missingId;
      }

      id = R.id.viewContainer;
      ConstraintLayout viewContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewContainer == null) {
        break missingId;
      }

      return new DialogPopupMemberCardBinding((ConstraintLayout) rootView, ivBarcode, rlClose, tvMemberID, viewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
