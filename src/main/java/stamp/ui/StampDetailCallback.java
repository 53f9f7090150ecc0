/*
 * A Kotlin Function1 callback for the stamp detail fragment, where caseId chooses the behavior.
 * Case 0 takes a Resources response and passes it to BaseFragment.handleResponse together with the
 * transfer view model's response. Any other value takes EStampResponse.Data and shows a cancel
 * confirmation dialog whose ResponseAction carries that data. Both paths return Unit.
 */
package stamp.ui;

import androidx.fragment.app.Fragment;

import app.ui.base.BaseFragment;

import com.mivara.data.api.Resources;
import com.mivara.data.api.response.EStampResponse;
import com.mivara.data.viewmodel.TransferEStampViewModel;
import com.mivara.helper.extension.ViewExtensionsKt;
import com.mivara.ui.fragment.profile.stamp.StampDetailFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.model.params.ResponseAction;

import kotlin.reflect.KProperty;

import checks.NullChecks;

public final class StampDetailCallback
implements Function1
{
  public final int caseId;

  public final StampDetailFragment fragment;

  public StampDetailCallback(StampDetailFragment fragment, int caseId) {
    this.caseId = caseId;
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object obj) {
    Unit unit = Unit.INSTANCE;
    switch(caseId) {
        case 0 :
        Resources response = (Resources) obj;

        NullChecks.requireNonNull( response);

        StampDetailFragment fragment = this.fragment;

        // getViewModel's result is cast to TransferEStampViewModel, so a fragment holding another
        // view model type fails with ClassCastException here.
        BaseFragment.handleResponse(
                fragment, response ,
                null, ((TransferEStampViewModel) fragment.getViewModel()).getTransferEStampResponse(),
                null, null, new ResponseAction(fragment, response, 7
        ), 58);

        return unit;
      default:
        EStampResponse.Data it = (EStampResponse.Data) obj;

        NullChecks.requireParameter( "it", it);

        Fragment fragment2 = this.fragment;
        // The dialog message is the string resource with the given id, and confirming hands the
        // dialog a ResponseAction built with 8 and the data.
        ViewExtensionsKt.showCancelConfirmDialog(fragment2, fragment2.getString(2131821214), new ResponseAction(fragment2, 8, it));

        return unit;
    }
  }
}
