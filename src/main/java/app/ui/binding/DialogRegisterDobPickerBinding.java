/*
 * Binds the dialog_register_dob_picker layout: two NumberPickers, a cancel text and a confirm
 * text, and two container layouts. bind looks up all six children by id, each one only after the
 * previous one was found, and returns a binding whose root is cast to RelativeLayout. The first
 * missing child stops binding with a NullPointerException that carries its resource name. inflate
 * is a convenience that creates the layout first.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mivara.R;

public final class DialogRegisterDobPickerBinding implements ViewBinding {
  /**
   * getRoot returns this as a RelativeLayout. bind's cast fails with a ClassCastException for any
   * other root type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout llContainer;

  /**
   * The pickers are only referenced here; this class sets neither their ranges nor their values.
   */
  @NonNull
  public final NumberPicker pickerDate;

  @NonNull
  public final NumberPicker pickerMonth;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * A ConstraintLayout found beneath the RelativeLayout root; it is a separate view from the one
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout windowContainer;

  private DialogRegisterDobPickerBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout llContainer, @NonNull NumberPicker pickerDate, @NonNull NumberPicker pickerMonth, @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull ConstraintLayout windowContainer) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.pickerDate = pickerDate;
    this.pickerMonth = pickerMonth;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.windowContainer = windowContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegisterDobPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegisterDobPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created without attaching, so bind always receives the layout root itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.dialog_register_dob_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegisterDobPickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup so the throw below can report which one failed. For
    // example, if only tvConfirm is missing, id equals R.id.tvConfirm when control leaves the
    // block.
    missingId: {
      id = R.id.llContainer;
      RelativeLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.pickerDate;
      NumberPicker pickerDate = ViewBindings.findChildViewById(rootView, id);
      if (pickerDate == null) {
        break missingId;
      }

      id = R.id.pickerMonth;
      NumberPicker pickerMonth = ViewBindings.findChildViewById(rootView, id);
      if (pickerMonth == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.windowContainer;
      ConstraintLayout windowContainer = ViewBindings.findChildViewById(rootView, id);
      if (windowContainer == null) {
        break missingId;
      }

      return new DialogRegisterDobPickerBinding((RelativeLayout) rootView, llContainer, pickerDate, pickerMonth, tvCancel, tvConfirm, windowContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
