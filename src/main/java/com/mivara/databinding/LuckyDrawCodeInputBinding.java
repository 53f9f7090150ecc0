package com.mivara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.mivara.R;

public final class LuckyDrawCodeInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton mButton;

  @NonNull
  public final EditText mETCode;

  @NonNull
  public final ImageView mIVReset;

  @NonNull
  public final ImageView mIVScan;

  @NonNull
  public final TextView mTVCode;

  @NonNull
  public final TextView mTVTnC;

  @NonNull
  public final TextView drawChanceLabel;

  private LuckyDrawCodeInputBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton mButton, @NonNull EditText mETCode, @NonNull ImageView mIVReset, @NonNull ImageView mIVScan, @NonNull TextView mTVCode, @NonNull TextView mTVTnC, @NonNull TextView drawChanceLabel) {
    this.rootView = rootView;
    this.mButton = mButton;
    this.mETCode = mETCode;
    this.mIVReset = mIVReset;
    this.mIVScan = mIVScan;
    this.mTVCode = mTVCode;
    this.mTVTnC = mTVTnC;
    this.drawChanceLabel = drawChanceLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LuckyDrawCodeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuckyDrawCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_lucky_draw_code_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuckyDrawCodeInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.mButton;
      MaterialButton mButton = ViewBindings.findChildViewById(rootView, id);
      if (mButton == null) {
        break missingId;
      }

      id = R.id.mETCode;
      EditText mETCode = ViewBindings.findChildViewById(rootView, id);
      if (mETCode == null) {
        break missingId;
      }

      id = R.id.mIVReset;
      ImageView mIVReset = ViewBindings.findChildViewById(rootView, id);
      if (mIVReset == null) {
        break missingId;
      }

      id = R.id.mIVScan;
      ImageView mIVScan = ViewBindings.findChildViewById(rootView, id);
      if (mIVScan == null) {
        break missingId;
      }

      id = R.id.mTVCode;
      TextView mTVCode = ViewBindings.findChildViewById(rootView, id);
      if (mTVCode == null) {
        break missingId;
      }

      id = R.id.mTVTnC;
      TextView mTVTnC = ViewBindings.findChildViewById(rootView, id);
      if (mTVTnC == null) {
        break missingId;
      }

      id = R.id.drawChanceLabel;
      TextView drawChanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (drawChanceLabel == null) {
        break missingId;
      }

      return new LuckyDrawCodeInputBinding((ConstraintLayout) rootView, mButton, mETCode, mIVReset, mIVScan, mTVCode, mTVTnC, drawChanceLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
