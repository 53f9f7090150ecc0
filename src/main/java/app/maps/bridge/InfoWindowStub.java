/*
 * Answers binder transactions for one of two remote interfaces, chosen by the constructor used: a
 * cancelable callback that runs an action, or an info-window adapter that builds a store card for
 * a map marker. For the adapter, code 1 inflates a layout and checks each required child view in
 * turn. It then sizes the card to the screen width and fetches the marker's tag object with a
 * second binder call. When the tag is a store record, it fills the title, phone and hours texts
 * before returning the view wrapped in the reply. Code 2 replies with a wrapped null, and unknown
 * codes return false.
 */
package app.maps.bridge;

import app.binder.BinderStub;
import app.binder.RemoteProxy;
import app.common.Preconditions;
import app.errors.UnreachableError;
import app.maps.binder.MarkerDelegate;
import app.maps.binder.MarkerDelegateProxy;
import app.maps.binder.MarkerDelegateStub;
import app.maps.binder.ParcelWriter;
import app.ui.FragmentRef;
import app.ui.GenericDispatcher;
import app.ui.action2.ActionLambda;
import app.views.ViewBindingUtils;
import app.wrapper.ObjectWrapper;
import app.wrapper.WrappedObject;

import android.os.Parcel;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.t_2;

import com.google.android.material.card.MaterialCardView;
import com.mivara.R;
import com.mivara.data.api.response.StoreListResponse;
import com.mivara.helper.AppRuntime;

/**
 * Binder stub serving either a {@code ICancelableCallback} (kind 0) or an
 * {@code IInfoWindowAdapter} (kind 1).
 */
public final class InfoWindowStub extends BinderStub {

    /**
     * Selects the branch in dispatchTransactionOptional: 0 is the cancelable callback, and any
     * other value takes the adapter branch; only the constructors set it.
     */
    public final int kind;

    /** A {@link GenericDispatcher} for kind 0, a {@link FragmentRef} for kind 1. */
    public final Object finishedRef;

    /**
     * Adapter variant (kind 1); the descriptor passed up is the interface name that incoming
     * transactions are matched against.
     */
    public InfoWindowStub(FragmentRef finishedRef) {
        super("com.google.android.gms.maps.internal.IInfoWindowAdapter", 3);
        this.kind = 1;
        this.finishedRef = finishedRef;
    }

    /**
     * Cancelable-callback variant (kind 0); the dispatcher's target must be an ActionLambda, since
     * code 1 casts it to one.
     */
    public InfoWindowStub(GenericDispatcher finishedRef) {
        super("com.google.android.gms.maps.internal.ICancelableCallback", 3);
        this.kind = 0;
        this.finishedRef = finishedRef;
    }

    @Override
    public final boolean dispatchTransactionOptional(int code, Parcel data, Parcel reply) {
        switch (kind) {
            case 0: {
                GenericDispatcher callback = (GenericDispatcher) finishedRef;
                // Code 1 runs the target action, code 2 is accepted without doing anything, and
                // any other code returns false to report it was not handled.
                if (code == 1) {
                    // onFinish
                    ((ActionLambda) callback.target).invoke();
                } else if (code != 2) {
                    return false;
                }
                // Both handled codes send the same empty success reply.
                reply.writeNoException();
                return true;
            }
            default: {
                FragmentRef adapter = (FragmentRef) finishedRef;
                // Stays null unless the marker's tag unwraps to a store record; in that case the
                // inflated texts are left unchanged.
                StoreListResponse.Data storeInfoDialog = null;
                if (code == 1) {
                    // getInfoWindow: inflate the store info card for the marker.
                    MarkerDelegate marker = MarkerDelegateStub.asInterface(data.readStrongBinder());
                    // Rejects a marker that could not be read from the request parcel before any
                    // view work is done.
                    Preconditions.checkNotNull(marker);
                    t_2 fragment = adapter.fragment;
                    LayoutInflater layoutInflater = fragment.a0;
                    // When the fragment field holds no inflater, the result of H(null) is stored
                    // there so later calls reuse it.
                    if (layoutInflater == null) {
                        layoutInflater = fragment.H(null);
                        fragment.a0 = layoutInflater;
                    }
                    // Inflated with no parent, so the returned root view is detached and can be
                    // handed to the caller.
                    View infoWindowLayout = layoutInflater.inflate(2131427554, null);

                    // missingId always names the view being looked up next; if any lookup returns
                    // null, the nested checks fall through to the exception below with that id.
                    int missingId = R.id.content_wrapper;
                    View contentWrapper = (MaterialCardView) ViewBindingUtils.findChildViewById(infoWindowLayout, R.id.content_wrapper);
                    if (contentWrapper != null) {
                        missingId = R.id.ic_close;
                        if ((ImageView) ViewBindingUtils.findChildViewById(infoWindowLayout, R.id.ic_close) != null) {
                            missingId = R.id.img_business;
                            if ((ImageView) ViewBindingUtils.findChildViewById(infoWindowLayout, R.id.img_business) != null) {
                                missingId = R.id.txt_title_business;
                                TextView textViewTxtTitleBusiness = (TextView) ViewBindingUtils.findChildViewById(infoWindowLayout, R.id.txt_title_business);
                                if (textViewTxtTitleBusiness != null) {
                                    missingId = R.id.txt_time_business;
                                    TextView textViewTxtTimeBusiness = (AppCompatTextView) ViewBindingUtils.findChildViewById(infoWindowLayout, R.id.txt_time_business);
                                    if (textViewTxtTimeBusiness != null) {
                                        missingId = R.id.txt_phone_business;
                                        TextView textViewTxtPhoneBusiness = (TextView) ViewBindingUtils.findChildViewById(infoWindowLayout, R.id.txt_phone_business);
                                        if (textViewTxtPhoneBusiness != null) {
                                            ConstraintLayout root = (ConstraintLayout) infoWindowLayout;
                                            ViewGroup.LayoutParams layoutParams = contentWrapper.getLayoutParams();
                                            // The card width is the screen width times 0.85,
                                            // truncated to an int; a width of 1080 gives 918.
                                            layoutParams.width = (int) (AppRuntime.INSTANCE.getScreenWidth() * 0.85);
                                            contentWrapper.setLayoutParams(layoutParams);

                                            // Read the marker's tag object over the binder.
                                            try {
                                                RemoteProxy proxy = (MarkerDelegateProxy) marker;
                                                Parcel request = proxy.newRequestParcel();
                                                // Transaction 30 on the marker proxy sends an empty
                                                // request, and the reply carries a binder for the
                                                // marker's tag object.
                                                Parcel markerReply = proxy.transactReply(request, 30);

                                                ObjectWrapper tagWrapper = WrappedObject.asInterface(markerReply.readStrongBinder());
                                                // The reply parcel is recycled as soon as the binder
                                                // is read; the wrapper is unwrapped afterwards.
                                                markerReply.recycle();

                                                Object unwrappedObject = WrappedObject.unwrap(tagWrapper);
                                                // A tag of any other type, or no tag, leaves the
                                                // record null, so the card is shown with its
                                                // inflated texts.
                                                if (unwrappedObject instanceof StoreListResponse.Data) {
                                                    storeInfoDialog = (StoreListResponse.Data) unwrappedObject;
                                                }
                                            } catch (RemoteException e) {
                                                // A failed remote call is rethrown as an unchecked
                                                // error instead of being answered.
                                                throw new UnreachableError(e);
                                            }

                                            if (storeInfoDialog != null) {
                                                textViewTxtTitleBusiness.setText(storeInfoDialog.getTitle());
                                                textViewTxtPhoneBusiness.setText(storeInfoDialog.getTelephone());
                                                textViewTxtTimeBusiness.setText(storeInfoDialog.getBusinessHours());
                                            }

                                            // The view is wrapped so that it can be written into
                                            // the reply as a binder.
                                            WrappedObject wrappedObject = new WrappedObject(infoWindowLayout);
                                            reply.writeNoException();
                                            ParcelWriter.write(reply, wrappedObject);
                                            return true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The message gets the full resource name of the first missing view, for
                    // example the name for ic_close when the card exists but the close icon does
                    // not.
                    String resourceName = infoWindowLayout.getResources().getResourceName(missingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
                // Only codes 1 and 2 are answered by the adapter.
                if (code != 2) {
                    return false;
                }
                // getInfoContents: no custom contents.
                Preconditions.checkNotNull(MarkerDelegateStub.asInterface(data.readStrongBinder()));
                // A wrapped null is written as the contents result, after the marker has been
                // checked.
                WrappedObject emptyContents = new WrappedObject(null);
                reply.writeNoException();
                ParcelWriter.write(reply, emptyContents);
                return true;
            }
        }
    }
}
