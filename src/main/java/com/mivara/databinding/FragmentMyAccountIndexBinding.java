/*
 * Binds the account screen layout to seven typed view references under a ConstraintLayout root.
 * inflate loads the layout and hands its root to bind, which fetches the member container, four
 * text fields, the action list and the toolbar by id and stores them in final fields. Every one of
 * those views must exist, or bind throws before any binding object is built. Callers read the
 * views through the public fields and the root through getRoot.
 */
package com.mivara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mivara.R;
import com.mivara.ui.custom.AppToolbar;

public final class FragmentMyAccountIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llMemberContainer;

  @NonNull
  public final RecyclerView rvAccountAction;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvMemberBenefits;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvMemberNumber;

  @NonNull
  public final AppToolbar vToolbar;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentMyAccountIndexBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llMemberContainer, @NonNull RecyclerView rvAccountAction, @NonNull TextView tvEndTime, @NonNull TextView tvMemberBenefits, @NonNull TextView tvMemberName, @NonNull TextView tvMemberNumber, @NonNull AppToolbar vToolbar) {
    this.rootView = rootView;
    this.llMemberContainer = llMemberContainer;
    this.rvAccountAction = rvAccountAction;
    this.tvEndTime = tvEndTime;
    this.tvMemberBenefits = tvMemberBenefits;
    this.tvMemberName = tvMemberName;
    this.tvMemberNumber = tvMemberNumber;
    this.vToolbar = vToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAccountIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller is expected to add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAccountIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates sth_fragment_my_account_index with attachment deferred, so the returned view is the
    // layout's own root, which bind then casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.sth_fragment_my_account_index, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAccountIndexBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order the fields are declared, and the first null breaks out with id
    // still set to that view. For instance, a layout lacking tvMemberName passes four lookups,
    // fails on the fifth, and tvMemberNumber and vToolbar are never searched.
    missingId: {
      id = R.id.llMemberContainer;
      LinearLayout llMemberContainer = ViewBindings.findChildViewById(rootView, id);
      if (llMemberContainer == null) {
        break missingId;
      }

      id = R.id.rvAccountAction;
      RecyclerView rvAccountAction = ViewBindings.findChildViewById(rootView, id);
      if (rvAccountAction == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvMemberBenefits;
      TextView tvMemberBenefits = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberBenefits == null) {
        break missingId;
      }

      id = R.id.tvMemberName;
      TextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tvMemberNumber;
      TextView tvMemberNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberNumber == null) {
        break missingId;
      }

      id = R.id.vToolbar;
      AppToolbar vToolbar = ViewBindings.findChildViewById(rootView, id);
      if (vToolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; a different root type throws
      // ClassCastException here.
      return new FragmentMyAccountIndexBinding((ConstraintLayout) rootView, llMemberContainer, rvAccountAction, tvEndTime, tvMemberBenefits, tvMemberName, tvMemberNumber, vToolbar);
    }
    // The message carries the resource name, not the raw int, so the failing view can be spotted
    // in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
