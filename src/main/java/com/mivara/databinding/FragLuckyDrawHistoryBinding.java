/*
 * Binds frag_lucky_draw_history, giving typed access to a RecyclerView and a no-record TextView
 * inside a ConstraintLayout root. Both inflate paths end in bind. bind finds the two children in
 * order and builds the instance only when both exist.
 */
package com.mivara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mivara.R;

public final class FragLuckyDrawHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mRCV;

  @NonNull
  public final TextView tvNoRecord;

  private FragLuckyDrawHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView mRCV, @NonNull TextView tvNoRecord) {
    this.rootView = rootView;
    this.mRCV = mRCV;
    this.tvNoRecord = tvNoRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragLuckyDrawHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragLuckyDrawHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params; a true attachToParent
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_lucky_draw_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragLuckyDrawHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // mRCV is searched before tvNoRecord. If the list is missing, the text view is never looked
    // up, and the message names mRCV.
    missingId: {
      id = R.id.mRCV;
      RecyclerView mRCV = ViewBindings.findChildViewById(rootView, id);
      if (mRCV == null) {
        break missingId;
      }

      id = R.id.tvNoRecord;
      TextView tvNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecord == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new FragLuckyDrawHistoryBinding((ConstraintLayout) rootView, mRCV, tvNoRecord);
    }
    // The numeric id is converted to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
