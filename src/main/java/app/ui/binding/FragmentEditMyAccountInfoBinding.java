/*
 * Binds the edit-account-info screen. inflate creates R.layout.fragment_edit_my_account_info and
 * passes its root to bind, which finds each required view by ID in a fixed order. Five of those
 * views are roots of included layouts; each is handed to its own layout binding's bind, so this
 * binding holds nested bindings rather than raw views for them. The three stored-item sections
 * share one binding class but get separate instances, one for each included root. A missing view
 * stops the search and ends in a NullPointerException naming it, so no partly filled binding is
 * returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import cn.refactor.library.SmoothCheckBox;
import com.mivara.R;
import com.mivara.ui.custom.AppBottomButtonView;

public final class FragmentEditMyAccountInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBottomButtonView btnSubmit;

  @NonNull
  public final SmoothCheckBox checkboxOptIn;

  @NonNull
  public final LayoutAccountInfoBinding layoutInfo;

  @NonNull
  public final LayoutOctopusBinding layoutOctopus;

  @NonNull
  public final LayoutStoredItemsBinding layoutPaymentTokens;

  @NonNull
  public final LayoutStoredItemsBinding layoutStoredPickups;

  @NonNull
  public final LayoutStoredItemsBinding layoutStoredReceivers;

  @NonNull
  public final TextView tvOptIn;

  @NonNull
  public final TextView tvPdpo;

  private FragmentEditMyAccountInfoBinding(@NonNull RelativeLayout rootView, @NonNull AppBottomButtonView btnSubmit, @NonNull SmoothCheckBox checkboxOptIn, @NonNull LayoutAccountInfoBinding layoutInfo, @NonNull LayoutOctopusBinding layoutOctopus, @NonNull LayoutStoredItemsBinding layoutPaymentTokens, @NonNull LayoutStoredItemsBinding layoutStoredPickups, @NonNull LayoutStoredItemsBinding layoutStoredReceivers, @NonNull TextView tvOptIn, @NonNull TextView tvPdpo) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.checkboxOptIn = checkboxOptIn;
    this.layoutInfo = layoutInfo;
    this.layoutOctopus = layoutOctopus;
    this.layoutPaymentTokens = layoutPaymentTokens;
    this.layoutStoredPickups = layoutStoredPickups;
    this.layoutStoredReceivers = layoutStoredReceivers;
    this.tvOptIn = tvOptIn;
    this.tvPdpo = tvPdpo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditMyAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so nothing is attached and the root's XML layout params are not
    // applied by any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditMyAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than parent. The parent
    // still supplies layout params, and addView attaches only on request, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_edit_my_account_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditMyAccountInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break jumps past the return to the exception. Because id is assigned before each lookup,
    // the message names the view that was not found.
    missingId: {
      id = R.id.btnSubmit;
      AppBottomButtonView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.checkboxOptIn;
      SmoothCheckBox checkboxOptIn = ViewBindings.findChildViewById(rootView, id);
      if (checkboxOptIn == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      // Held as a plain View and passed straight to LayoutAccountInfoBinding.bind; the field keeps
      // that nested binding, not this view.
      View layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }
      // The nested bind runs before the later lookups, so anything it throws surfaces before
      // layoutOctopus, tvOptIn or tvPdpo are checked.
      LayoutAccountInfoBinding binding_layoutInfo = LayoutAccountInfoBinding.bind(layoutInfo);

      id = R.id.layoutOctopus;
      View layoutOctopus = ViewBindings.findChildViewById(rootView, id);
      if (layoutOctopus == null) {
        break missingId;
      }
      LayoutOctopusBinding binding_layoutOctopus = LayoutOctopusBinding.bind(layoutOctopus);

      id = R.id.layoutPaymentTokens;
      View layoutPaymentTokens = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentTokens == null) {
        break missingId;
      }
      // The same binding class serves payment tokens, pickups and receivers. Each call gets a
      // different included root, which gives three independent bindings.
      LayoutStoredItemsBinding binding_layoutPaymentTokens = LayoutStoredItemsBinding.bind(layoutPaymentTokens);

      id = R.id.layoutStoredPickups;
      View layoutStoredPickups = ViewBindings.findChildViewById(rootView, id);
      if (layoutStoredPickups == null) {
        break missingId;
      }
      LayoutStoredItemsBinding binding_layoutStoredPickups = LayoutStoredItemsBinding.bind(layoutStoredPickups);

      id = R.id.layoutStoredReceivers;
      View layoutStoredReceivers = ViewBindings.findChildViewById(rootView, id);
      if (layoutStoredReceivers == null) {
        break missingId;
      }
      LayoutStoredItemsBinding binding_layoutStoredReceivers = LayoutStoredItemsBinding.bind(layoutStoredReceivers);

      id = R.id.tvOptIn;
      TextView tvOptIn = ViewBindings.findChildViewById(rootView, id);
      if (tvOptIn == null) {
        break missingId;
      }

      id = R.id.tvPdpo;
      TextView tvPdpo = ViewBindings.findChildViewById(rootView, id);
      if (tvPdpo == null) {
        break missingId;
      }

      // Requires a RelativeLayout root. The arguments must follow the private constructor's order:
      // the three LayoutStoredItemsBinding arguments and the two TextView arguments share types,
      // so a swap would still compile.
      return new FragmentEditMyAccountInfoBinding((RelativeLayout) rootView, btnSubmit, checkboxOptIn, binding_layoutInfo, binding_layoutOctopus, binding_layoutPaymentTokens, binding_layoutStoredPickups, binding_layoutStoredReceivers, tvOptIn, tvPdpo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
