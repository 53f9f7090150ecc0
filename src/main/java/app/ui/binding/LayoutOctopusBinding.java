/*
 * Exposes the text input and error label of layout_octopus as typed fields: inflate builds the
 * tree, and bind requires etOctopus and then tvOctopusError beneath the root, otherwise throwing a
 * NullPointerException with the missing id's resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mivara.R;

public final class LayoutOctopusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etOctopus;

  @NonNull
  public final TextView tvOctopusError;

  /**
   * Private; bind is the only caller and passes both views non-null.
   */
  private LayoutOctopusBinding(@NonNull LinearLayout rootView, @NonNull EditText etOctopus,
      @NonNull TextView tvOctopusError) {
    this.rootView = rootView;
    this.etOctopus = etOctopus;
    this.tvOctopusError = tvOctopusError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOctopusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOctopusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params; attaching is done by the addView below, which requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_octopus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOctopusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If etOctopus is missing, the block breaks with id still set to it, and tvOctopusError is
    // never searched.
    missingId: {
      id = R.id.etOctopus;
      EditText etOctopus = ViewBindings.findChildViewById(rootView, id);
      if (etOctopus == null) {
        break missingId;
      }

      id = R.id.tvOctopusError;
      TextView tvOctopusError = ViewBindings.findChildViewById(rootView, id);
      if (tvOctopusError == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a LinearLayout.
      return new LayoutOctopusBinding((LinearLayout) rootView, etOctopus, tvOctopusError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
