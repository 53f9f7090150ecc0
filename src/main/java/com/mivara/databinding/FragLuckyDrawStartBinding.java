/*
 * Binds frag_lucky_draw_start: two circle progress views plus two nested bindings, one for a code
 * input block and one for a prize list, all under a ConstraintLayout root. inflate creates the
 * tree and passes it to bind. bind looks the children up in a fixed order and wraps the two
 * included views in their own bindings before the private constructor stores everything. The first
 * missing id ends bind with an exception that names it.
 */
package com.mivara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mivara.R;
import com.mivara.ui.custom.CircleProgressContentView;
import com.mivara.ui.custom.CircleProgressView;

public final class FragLuckyDrawStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleProgressView mCV;

  @NonNull
  public final CircleProgressContentView mCVContent;

  /**
   * Holds the binding of the included code-input layout, not the raw view, so its inner views are
   * reached through this object.
   */
  @NonNull
  public final LuckyDrawCodeInputBinding mInputView;

  /**
   * Holds the binding of the included prize-list layout, built from the view found under
   * mPrizeView.
   */
  @NonNull
  public final LuckyDrawPrizeListBinding mPrizeView;

  private FragLuckyDrawStartBinding(@NonNull ConstraintLayout rootView, @NonNull CircleProgressView mCV, @NonNull CircleProgressContentView mCVContent, @NonNull LuckyDrawCodeInputBinding mInputView, @NonNull LuckyDrawPrizeListBinding mPrizeView) {
    this.rootView = rootView;
    this.mCV = mCV;
    this.mCVContent = mCVContent;
    this.mInputView = mInputView;
    this.mPrizeView = mPrizeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragLuckyDrawStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragLuckyDrawStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; it is attached to below and must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.frag_lucky_draw_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragLuckyDrawStartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Searches run mCV, mCVContent, mInputView, mPrizeView. If mCVContent and mPrizeView are both
    // absent, the break happens at mCVContent and the message names it.
    missingId: {
      id = R.id.mCV;
      CircleProgressView mCV = ViewBindings.findChildViewById(rootView, id);
      if (mCV == null) {
        break missingId;
      }

      id = R.id.mCVContent;
      CircleProgressContentView mCVContent = ViewBindings.findChildViewById(rootView, id);
      if (mCVContent == null) {
        break missingId;
      }

      id = R.id.mInputView;
      View mInputView = ViewBindings.findChildViewById(rootView, id);
      if (mInputView == null) {
        break missingId;
      }
      // The wrapper is built as soon as its view is found, so LuckyDrawCodeInputBinding.bind runs
      // even when the later mPrizeView search then fails.
      LuckyDrawCodeInputBinding binding_mInputView = LuckyDrawCodeInputBinding.bind(mInputView);

      id = R.id.mPrizeView;
      View mPrizeView = ViewBindings.findChildViewById(rootView, id);
      if (mPrizeView == null) {
        break missingId;
      }
      LuckyDrawPrizeListBinding binding_mPrizeView = LuckyDrawPrizeListBinding.bind(mPrizeView);

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragLuckyDrawStartBinding((ConstraintLayout) rootView, mCV, mCVContent, binding_mInputView, binding_mPrizeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
