/*
 * Binds the voucher list layout, a RelativeLayout root, to a RecyclerView and a nested
 * PanelBinding for the view with id vEmpty. inflate creates the tree from
 * R.layout.fragment_voucher_list and hands its root to bind, which checks recyclerView first and
 * vEmpty second. The first id that cannot be found becomes a NullPointerException naming it.
 */
package app.ui.binding;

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

public final class FragmentVoucherListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested PanelBinding built through PanelBinding.bindEmpty, not a raw view; its inner views
   * are reached through this object.
   */
  @NonNull
  public final PanelBinding vEmpty;

  private FragmentVoucherListBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView recyclerView, @NonNull PanelBinding vEmpty) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.vEmpty = vEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoucherListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoucherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout parameters; attaching is done on
    // the next lines.
    View root = inflater.inflate(R.layout.fragment_voucher_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoucherListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If recyclerView is absent, the break happens with id still R.id.recyclerView and vEmpty is
    // never searched.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.vEmpty;
      View vEmpty = ViewBindings.findChildViewById(rootView, id);
      if (vEmpty == null) {
        break missingId;
      }
      // The null check covers only the vEmpty container; the nested binding is created by
      // bindEmpty rather than a method named bind.
      PanelBinding binding_vEmpty = PanelBinding.bindEmpty(vEmpty);

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new FragmentVoucherListBinding((RelativeLayout) rootView, recyclerView, binding_vEmpty);
    }
    // Reached only through a break; getResourceName gives the package:type/entry name of the
    // missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
