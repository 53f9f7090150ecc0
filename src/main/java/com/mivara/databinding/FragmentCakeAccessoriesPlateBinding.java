/*
 * Inflates the fragment_cake_accessories_plate layout and exposes two LinearLayout containers and
 * two RecyclerViews found under its ScrollView root. Both inflate overloads pass the new root to
 * bind, which resolves the four ids in order and constructs the binding only after all are found.
 * A missing one ends in a NullPointerException with its resource name.
 */
package com.mivara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mivara.R;

public final class FragmentCakeAccessoriesPlateBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout digitalContainer;

  @NonNull
  public final RecyclerView digitalRecycler;

  @NonNull
  public final LinearLayout greetingContainer;

  @NonNull
  public final RecyclerView greetingRecycler;

  /**
   * Only bind reaches this constructor, and only with four non-null views, so the public fields
   * never hold null.
   */
  private FragmentCakeAccessoriesPlateBinding(@NonNull ScrollView rootView, @NonNull LinearLayout digitalContainer, @NonNull RecyclerView digitalRecycler, @NonNull LinearLayout greetingContainer, @NonNull RecyclerView greetingRecycler) {
    this.rootView = rootView;
    this.digitalContainer = digitalContainer;
    this.digitalRecycler = digitalRecycler;
    this.greetingContainer = greetingContainer;
    this.greetingRecycler = greetingRecycler;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCakeAccessoriesPlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCakeAccessoriesPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the ScrollView itself; parent, if given, only
    // supplies LayoutParams until addView below. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cake_accessories_plate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCakeAccessoriesPlateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.digitalContainer;
      // Lookups search inside each child of the root, so views nested deeper in the ScrollView are
      // found; the root's own id is never matched.
      LinearLayout digitalContainer = ViewBindings.findChildViewById(rootView, id);
      if (digitalContainer == null) {
        break missingId;
      }

      id = R.id.digitalRecycler;
      RecyclerView digitalRecycler = ViewBindings.findChildViewById(rootView, id);
      if (digitalRecycler == null) {
        break missingId;
      }

      id = R.id.greetingContainer;
      LinearLayout greetingContainer = ViewBindings.findChildViewById(rootView, id);
      if (greetingContainer == null) {
        break missingId;
      }

      id = R.id.greetingRecycler;
      RecyclerView greetingRecycler = ViewBindings.findChildViewById(rootView, id);
      if (greetingRecycler == null) {
        break missingId;
      }

      // A root of any class other than ScrollView throws ClassCastException here, after all
      // lookups succeeded.
      return new FragmentCakeAccessoriesPlateBinding((ScrollView) rootView, digitalContainer, digitalRecycler, greetingContainer, greetingRecycler);
    }
    // Example: if digitalContainer and digitalRecycler exist but greetingContainer does not, id
    // holds R.id.greetingContainer and the message names it in the form
    // package:id/greetingContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
