/*
 * One Function1 class serving two roles chosen by i. Role 0 receives a Resources result, shows the
 * progress bar only while its status is LOADING, and passes it to
 * BaseDialogFragment.handleResponse together with the view model's update response, a new role-1
 * instance of this class and an ActionTask. Any other i takes a BaseErrorResponse, converts its
 * errors through Gson into a CartPickUpErrorModel, and shows the joined address errors on the
 * address view.
 */
package app.ui.checkout;

import com.google.gson.Gson;
import com.mivara.data.api.Resources;
import com.mivara.data.api.Status;
import com.mivara.data.api.error.CartPickUpErrorModel;
import com.mivara.data.api.response.BaseErrorResponse;
import com.mivara.data.viewmodel.checkout.CartPickUpViewModel;
import com.mivara.helper.extension.ExtensionsKt;
import com.mivara.ui.dialog.checkout.MemberAddPickUpDialogFragment;

import java.util.List;

import app.ui.action.ActionTask;
import app.ui.base.BaseDialogFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class MemberAddPickUpCallback implements Function1 {

  public final int i;
  public final MemberAddPickUpDialogFragment fragment;

  public MemberAddPickUpCallback(MemberAddPickUpDialogFragment fragment, int i) {
    super();
    this.i = i;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object p0){
    Unit obj = Unit.INSTANCE;
    switch (i) {
      case 0:
        Resources it = (Resources) p0;
        // 8 and 0 are View.GONE and View.VISIBLE, so every non-LOADING status hides the progress
        // bar.
        this.fragment.getBinding().contentProgress.setVisibility(it.getStatus() != Status.LOADING ? 8 : 0);
        MemberAddPickUpCallback memberAddPickUpCallback = new MemberAddPickUpCallback(this.fragment, 1);
        MemberAddPickUpDialogFragment memberAddPickUpDialogFragment = this.fragment;
        // The role-1 instance is built fresh on each call and bound to the same fragment.
        BaseDialogFragment.handleResponse(memberAddPickUpDialogFragment, it, null, ((CartPickUpViewModel) memberAddPickUpDialogFragment.getCartPickUpViewModel()).getUpdateCartPickUpResponse(), memberAddPickUpCallback, null, new ActionTask(this.fragment, 9, it), 42);
        return obj;
      default:
        BaseErrorResponse response = (BaseErrorResponse) p0;
        // Serializing errors to JSON and parsing it back converts whatever shape errors has into
        // the typed model; a null response or null errors becomes the JSON text null.
        String json = new Gson().toJson(response != null ? response.getErrors() : null);
        Gson gson = new Gson();
        // Gson writes null as the text null, so json itself is non-null here; parsing that text
        // back gives a null model.
        Intrinsics.checkNotNull(json);
        CartPickUpErrorModel error = (CartPickUpErrorModel) gson.fromJson(json,
            CartPickUpErrorModel.class);
        if (error != null) {
          // The four address-related error lists go to concatListToString with a newline
          // separator, and the result is shown on viewSelectAddress.
          String concat = ExtensionsKt.concatListToString(new List[]{error.getDeliveryAddress(),
              error.getDeliveryDetailBlock(), error.getDeliveryDetailFloor(), error.getDeliveryDetailFlat()}, "\n");
          this.fragment.getBinding().viewSelectAddress.showError(concat);
        } else {
          // Returns null instead of Unit.INSTANCE when no error model could be parsed.
          obj = null;
        }
        return obj;
    }
  }
}
