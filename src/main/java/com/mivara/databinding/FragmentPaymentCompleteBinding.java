/*
 * Binds the payment result layout to three containers, a header view and three ViewStubs under a
 * RelativeLayout root. inflate loads the layout and calls bind, which looks up all seven views by
 * id in field order and builds the binding only when every one is found. The stubs are still in
 * the tree at bind time; each can be inflated later through its field. A missing view makes bind
 * throw a NullPointerException naming its id.
 */
package com.mivara.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mivara.R;

public final class FragmentPaymentCompleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutBlessing;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutPaymentStatus;

  /**
   * Typed only as View, so no widget-specific methods are available without a cast.
   */
  @NonNull
  public final View viewHeader;

  /**
   * Holds the stub itself. After ViewStub.inflate, the stub leaves the hierarchy and a second
   * inflate throws IllegalStateException, so the inflated view must be taken from that call's
   * return value.
   */
  @NonNull
  public final ViewStub vsBlessingCard;

  @NonNull
  public final ViewStub vsPaymentFailed;

  @NonNull
  public final ViewStub vsPaymentSuccess;

  private FragmentPaymentCompleteBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout layoutBlessing, @NonNull LinearLayout layoutContent, @NonNull LinearLayout layoutPaymentStatus, @NonNull View viewHeader, @NonNull ViewStub vsBlessingCard, @NonNull ViewStub vsPaymentFailed, @NonNull ViewStub vsPaymentSuccess) {
    this.rootView = rootView;
    this.layoutBlessing = layoutBlessing;
    this.layoutContent = layoutContent;
    this.layoutPaymentStatus = layoutPaymentStatus;
    this.viewHeader = viewHeader;
    this.vsBlessingCard = vsBlessingCard;
    this.vsPaymentFailed = vsPaymentFailed;
    this.vsPaymentSuccess = vsPaymentSuccess;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so the inflater returns the layout's own root for bind.
    View root = inflater.inflate(R.layout.fragment_payment_complete, parent, false);
    // parent must be non-null when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentCompleteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // bind has to see the stubs before any of them is inflated, because an inflated stub is
    // removed from the tree. Example: if vsPaymentFailed is missing, five lookups succeed, id ends
    // as R.id.vsPaymentFailed, and vsPaymentSuccess is not searched.
    missingId: {
      id = R.id.layoutBlessing;
      LinearLayout layoutBlessing = ViewBindings.findChildViewById(rootView, id);
      if (layoutBlessing == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutPaymentStatus;
      LinearLayout layoutPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentStatus == null) {
        break missingId;
      }

      id = R.id.viewHeader;
      View viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      id = R.id.vsBlessingCard;
      // The generic return is cast to ViewStub here, so a different view type under this id throws
      // ClassCastException.
      ViewStub vsBlessingCard = ViewBindings.findChildViewById(rootView, id);
      if (vsBlessingCard == null) {
        break missingId;
      }

      id = R.id.vsPaymentFailed;
      ViewStub vsPaymentFailed = ViewBindings.findChildViewById(rootView, id);
      if (vsPaymentFailed == null) {
        break missingId;
      }

      id = R.id.vsPaymentSuccess;
      ViewStub vsPaymentSuccess = ViewBindings.findChildViewById(rootView, id);
      if (vsPaymentSuccess == null) {
        break missingId;
      }

      // The three LinearLayouts and the three ViewStubs are same-typed runs, so reordering
      // arguments within a run would compile but swap the views.
      return new FragmentPaymentCompleteBinding((RelativeLayout) rootView, layoutBlessing, layoutContent, layoutPaymentStatus, viewHeader, vsBlessingCard, vsPaymentFailed, vsPaymentSuccess);
    }
    // Reached only after a break, with id naming the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
