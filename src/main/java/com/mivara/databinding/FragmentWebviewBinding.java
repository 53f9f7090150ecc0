package com.mivara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.mivara.R;
import com.mivara.ui.custom.AppToolbar;
import com.mivara.ui.custom.AppWebView;

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppWebView appWebView;

  @NonNull
  public final MaterialButton btnComplete;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final AppToolbar toolbar;

  private FragmentWebviewBinding(@NonNull LinearLayout rootView, @NonNull AppWebView appWebView, @NonNull MaterialButton btnComplete, @NonNull LinearLayout rootContainer, @NonNull AppToolbar toolbar) {
    this.rootView = rootView;
    this.appWebView = appWebView;
    this.btnComplete = btnComplete;
    this.rootContainer = rootContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.appWebView;
      AppWebView appWebView = ViewBindings.findChildViewById(rootView, id);
      if (appWebView == null) {
        break missingId;
      }

      id = R.id.btnComplete;
      MaterialButton btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.rootContainer;
      LinearLayout rootContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      AppToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentWebviewBinding((LinearLayout) rootView, appWebView, btnComplete, rootContainer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
