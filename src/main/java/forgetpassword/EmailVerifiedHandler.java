/*
 * Kotlin function with two roles picked by mode. In mode 0 it takes a Resources result and passes
 * it to BaseFragment.handleResponse together with the view model's email/mobile-verified LiveData,
 * a mode-1 copy of itself and an ActionTask. In mode 1 it takes a BaseErrorResponse and converts
 * its untyped errors into EmailMobileVerifiedErrorModel through a Gson round trip. When the
 * fragment's activity is a BaseActivity, it then shows a single-button failure dialog built from
 * the login identifiers. It returns Unit when it handles the input, or null when there is nothing
 * to show.
 */
package forgetpassword;

import app.ui.action.ActionTask;

import androidx.fragment.app.FragmentActivity;

import app.ui.base.BaseActivity;
import app.ui.base.BaseFragment;

import com.google.gson.Gson;
import com.mivara.data.api.Resources;
import com.mivara.data.api.error.EmailMobileVerifiedErrorModel;
import com.mivara.data.api.response.BaseErrorResponse;
import com.mivara.data.model.enumeration.FailureDialogType;
import com.mivara.data.viewmodel.member.ForgotPasswordViewModel;
import com.mivara.ui.fragment.password.ForgetPasswordEmailFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class EmailVerifiedHandler implements Function1 {

    public final int mode;
    public final ForgetPasswordEmailFragment fragment;

    public EmailVerifiedHandler( ForgetPasswordEmailFragment forgetPasswordEmailFragment, int mode ) {
        this.mode = mode;
        fragment = forgetPasswordEmailFragment;
    }

    @Override
    public final Object invoke( Object object ) {

        Unit unit = Unit.INSTANCE;

        switch( mode )
        {
            case 0:
            {
                final Resources resources = (Resources) object;
                // The mode-1 handler is built over the same fragment, so its error branch reaches
                // that fragment's activity.
                BaseFragment.handleResponse(
                    fragment,
                    resources,
                    null,
                    ((ForgotPasswordViewModel) fragment.getForgotPasswordViewModel()).getCheckEmailMobileVerifiedResponse(),
                    new EmailVerifiedHandler( fragment, 1 ),
                    null,
                    new ActionTask( fragment, 27, resources ),
                    42
                );
                return unit;
            }
            default:
            {
                final BaseErrorResponse baseErrorResponse = (BaseErrorResponse) object;
                Gson gson = new Gson();
                final Object errors;

                // A null response leaves errors null. Gson serializes null as the JSON literal
                // null, fromJson turns that back into null, and the method then returns null
                // without showing a dialog.
                if (baseErrorResponse != null)

                    errors = baseErrorResponse.getErrors();

                else

                    errors = null;

                // The round trip maps whatever structure getErrors returns onto the typed model's
                // fields by name. JSON keys that do not match any field are dropped.
                String json = gson.toJson( errors );

                final EmailMobileVerifiedErrorModel emailMobileVerifiedErrorModel = new Gson().fromJson( json, EmailMobileVerifiedErrorModel.class );

                if ( emailMobileVerifiedErrorModel != null )
                {
                    final FragmentActivity activity = fragment.getActivity();
                    final String identifier;
                    final BaseActivity baseActivity;

                    // A null activity, or one that is not a BaseActivity, leaves baseActivity
                    // null, so no dialog is shown and null is returned.
                    if ( activity instanceof BaseActivity )

                        baseActivity = (BaseActivity) activity;

                    else

                        baseActivity = null;

                    if ( baseActivity != null )
                    {
                        final FailureDialogType.SingleButtonDialog singleButtonDialog = new FailureDialogType.SingleButtonDialog();
                        List<String> loginIdentifier = emailMobileVerifiedErrorModel.getLoginIdentifier();
                        // A missing identifier list passes null to the dialog rather than failing.
                        if ( loginIdentifier != null )

                            identifier = (String) p6.k_2.f0( loginIdentifier );

                        else

                            identifier = null;

                        int navigationBarHeight = BaseActivity.navigationBarHeight;
                        baseActivity.showSingleButtonDialog( singleButtonDialog, identifier, true );
                    }
                    else
                    {
                        unit = null;
                    }
                    // Unit means the dialog was shown, and null means there was no BaseActivity to
                    // show it on.
                    return unit;
                }
                return null;
            }
        }
    }
}
