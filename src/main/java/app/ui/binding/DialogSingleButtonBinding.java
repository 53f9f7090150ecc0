/*
 * Binds the dialog_single_button layout: a continue button, an icon, a message text and an inner
 * container, all held in final public fields. bind finds the four children by id in the order
 * button, container, icon, message, and builds the binding only when each one is present. A
 * missing child raises a NullPointerException that names its resource. inflate creates the layout
 * and passes its root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.mivara.R;

public final class DialogSingleButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnContinue;

  /**
   * An inner container, separate from the root; getRoot returns the outer ConstraintLayout, not
   * this.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvMessage;

  private DialogSingleButtonBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnContinue, @NonNull ConstraintLayout clContainer, @NonNull ImageView ivIcon, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.clContainer = clContainer;
    this.ivIcon = ivIcon;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching and added to parent only when attachToParent is true; in that
    // case parent must not be null.
    View root = inflater.inflate(R.layout.dialog_single_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The block is left by a break at the first null, so the later lookups do not run and id keeps
    // the failing value.
    missingId: {
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a wrong root type shows up here as a
      // ClassCastException rather than as a missing view.
      return new DialogSingleButtonBinding((ConstraintLayout) rootView, btnContinue, clContainer, ivIcon, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
