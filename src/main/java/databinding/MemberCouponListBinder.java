/*
 * Wraps fragment_member_coupon_list, a RelativeLayout root holding the coupon RecyclerView and an
 * included empty-coupon layout. The included layout is bound in turn through
 * LayoutEmptyCouponBinding, so its three views are checked as well. Inflation and attachment work
 * as in the other bindings, and bind throws NullPointerException naming the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.mivara.R;

public final class MemberCouponListBinder implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutEmptyCouponBinding layoutEmpty;

  @NonNull
  public final RecyclerView rvCoupon;

  private MemberCouponListBinder(@NonNull RelativeLayout rootView, @NonNull LayoutEmptyCouponBinding layoutEmpty, @NonNull RecyclerView rvCoupon) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.rvCoupon = rvCoupon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberCouponListBinder inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberCouponListBinder inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_member_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberCouponListBinder bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.layoutEmpty;
      // Kept as a plain View because the included layout's root is handed to the nested bind,
      // which casts it to LinearLayout.
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // A missing nested view throws here with the nested id, before rvCoupon is looked up.
      LayoutEmptyCouponBinding binding_layoutEmpty = LayoutEmptyCouponBinding.bind(layoutEmpty);

      id = R.id.rvCoupon;
      RecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupon == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout.
      return new MemberCouponListBinder((RelativeLayout) rootView, binding_layoutEmpty, rvCoupon);
    }
    // getResourceName gives the full package:type/name form of the id from the last lookup tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
