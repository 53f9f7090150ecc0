/*
 * Binds frag_lucky_draw_pick_card, a ConstraintLayout root with a single ImageView field. inflate
 * hands the new tree to bind, which finds that view by id or throws, naming it.
 */
package com.mivara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mivara.R;

public final class FragLuckyDrawPickCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mGif;

  private FragLuckyDrawPickCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mGif) {
    this.rootView = rootView;
    this.mGif = mGif;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragLuckyDrawPickCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragLuckyDrawPickCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; when attachToParent is true, parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.frag_lucky_draw_pick_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragLuckyDrawPickCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // mGif is the only required child, so any failure here reports its id.
    missingId: {
      id = R.id.mGif;
      ImageView mGif = ViewBindings.findChildViewById(rootView, id);
      if (mGif == null) {
        break missingId;
      }

      // Succeeds only if the layout root is a ConstraintLayout.
      return new FragLuckyDrawPickCardBinding((ConstraintLayout) rootView, mGif);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
