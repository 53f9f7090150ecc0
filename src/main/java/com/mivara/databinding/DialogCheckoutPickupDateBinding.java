/*
 * Gives typed access to the dialog_checkout_pickup_date layout: a LinearLayout root holding an
 * AppToolbar, two text views, a MaterialCalendarView, a GridOptionSelectionView, three layout
 * containers, a progress bar and an AppBottomButtonView. inflate builds the view tree and bind
 * resolves all ten children by id. bind throws on the first one absent, so every field is set once
 * a binding exists.
 */
package com.mivara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mivara.R;
import com.mivara.ui.custom.AppBottomButtonView;
import com.mivara.ui.custom.AppToolbar;
import com.mivara.ui.custom.GridOptionSelectionView;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class DialogCheckoutPickupDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBottomButtonView btnConfirm;

  /**
   * MaterialCalendarView comes from the prolificinteractive library, so date selection goes
   * through its API, not the platform CalendarView.
   */
  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final AppToolbar mtToolbar;

  @NonNull
  public final ProgressBar pgLoading;

  @NonNull
  public final GridOptionSelectionView rvTimeSlot;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: reached only from bind, once all ten lookups succeed.
   */
  private DialogCheckoutPickupDateBinding(@NonNull LinearLayout rootView, @NonNull AppBottomButtonView btnConfirm, @NonNull MaterialCalendarView calendarView, @NonNull ConstraintLayout clContent, @NonNull LinearLayout llAddress, @NonNull LinearLayout llContainer, @NonNull AppToolbar mtToolbar, @NonNull ProgressBar pgLoading, @NonNull GridOptionSelectionView rvTimeSlot, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.calendarView = calendarView;
    this.clContent = clContent;
    this.llAddress = llAddress;
    this.llContainer = llContainer;
    this.mtToolbar = mtToolbar;
    this.pgLoading = pgLoading;
    this.rvTimeSlot = rvTimeSlot;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckoutPickupDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckoutPickupDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns this layout's root, which bind requires.
    // Attaching to parent, when asked for, is done right after.
    View root = inflater.inflate(R.layout.dialog_checkout_pickup_date, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckoutPickupDateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id before searching, so a break leaves id pointing at the view that failed.
    // With calendarView missing, the message names calendarView even if later views are missing
    // too.
    missingId: {
      id = R.id.btnConfirm;
      AppBottomButtonView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.calendarView;
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.mtToolbar;
      AppToolbar mtToolbar = ViewBindings.findChildViewById(rootView, id);
      if (mtToolbar == null) {
        break missingId;
      }

      id = R.id.pgLoading;
      ProgressBar pgLoading = ViewBindings.findChildViewById(rootView, id);
      if (pgLoading == null) {
        break missingId;
      }

      id = R.id.rvTimeSlot;
      GridOptionSelectionView rvTimeSlot = ViewBindings.findChildViewById(rootView, id);
      if (rvTimeSlot == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a LinearLayout.
      return new DialogCheckoutPickupDateBinding((LinearLayout) rootView, btnConfirm, calendarView, clContent, llAddress, llContainer, mtToolbar, pgLoading, rvTimeSlot, tvSubtitle, tvTitle);
    }
    // Turns the numeric id into its resource name, such as com.mivara:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown, so callers cannot tell a missing view from other null
    // errors by type alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
