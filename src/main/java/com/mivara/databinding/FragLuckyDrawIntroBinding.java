/*
 * Binds frag_lucky_draw_intro, exposing a start MaterialButton and a close ImageView under a
 * ConstraintLayout root. The inflate overloads create the tree and pass it to bind. bind resolves
 * both views by id and either returns the finished binding or throws, naming the missing id.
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
import com.google.android.material.button.MaterialButton;
import com.mivara.R;

public final class FragLuckyDrawIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton mBTNStart;

  @NonNull
  public final ImageView mIVClose;

  private FragLuckyDrawIntroBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton mBTNStart, @NonNull ImageView mIVClose) {
    this.rootView = rootView;
    this.mBTNStart = mBTNStart;
    this.mIVClose = mIVClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragLuckyDrawIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragLuckyDrawIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens next and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_lucky_draw_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragLuckyDrawIntroBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The search order is mBTNStart, then mIVClose. With both absent, id holds mBTNStart's id at
    // the break, so that is the name reported.
    missingId: {
      id = R.id.mBTNStart;
      MaterialButton mBTNStart = ViewBindings.findChildViewById(rootView, id);
      if (mBTNStart == null) {
        break missingId;
      }

      id = R.id.mIVClose;
      ImageView mIVClose = ViewBindings.findChildViewById(rootView, id);
      if (mIVClose == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type throws ClassCastException.
      return new FragLuckyDrawIntroBinding((ConstraintLayout) rootView, mBTNStart, mIVClose);
    }
    // getResourceName maps the id back to a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
