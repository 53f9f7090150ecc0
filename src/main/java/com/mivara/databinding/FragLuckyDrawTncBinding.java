/*
 * Binds frag_lucky_draw_tnc, a ConstraintLayout root that holds a single AppWebView field. inflate
 * builds the tree and delegates to bind, which finds the web view by id or throws, naming it.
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
import com.mivara.ui.custom.AppWebView;

public final class FragLuckyDrawTncBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppWebView mWV;

  private FragLuckyDrawTncBinding(@NonNull ConstraintLayout rootView, @NonNull AppWebView mWV) {
    this.rootView = rootView;
    this.mWV = mWV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragLuckyDrawTncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragLuckyDrawTncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; a true attachToParent requires a non-null parent,
    // because addView is called next.
    View root = inflater.inflate(R.layout.frag_lucky_draw_tnc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragLuckyDrawTncBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // mWV is the only lookup, so a break always reports its id.
    missingId: {
      id = R.id.mWV;
      AppWebView mWV = ViewBindings.findChildViewById(rootView, id);
      if (mWV == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new FragLuckyDrawTncBinding((ConstraintLayout) rootView, mWV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
