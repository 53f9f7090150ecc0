/*
 * Handles an inbox response for InboxIndexFragment. If the fragment holds a pending message id,
 * the id is cleared and the message is looked up in the response. A match navigates with the
 * message in a Bundle under "message", the key InboxDetailFragmentArgs.fromBundle reads. Otherwise
 * the response is rendered as the list. The default variant first calls
 * updateCustomerUnreadMessage, then runs the same steps as variant 0.
 */
package app.inbox.callbacks;

import androidx.navigation.fragment.NavHostFragment;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavController;

import com.mivara.data.api.Resources;
import com.mivara.data.api.response.InboxMessageResponse;
import com.mivara.ui.fragment.inbox.InboxIndexFragment;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;

public final class InboxIndexResponseHandler implements Function0 {
    /**
     * 0 selects the plain path; any other value adds the unread-message update first.
     */
    public final int variant;
    public final InboxIndexFragment fragment;
    public final Resources resources;

    public InboxIndexResponseHandler(InboxIndexFragment inboxIndexFragment, Resources resources, int variant) {
        this.variant = variant;
        this.fragment = inboxIndexFragment;
        this.resources = resources;
    }

    @Override
    public final Object invoke() {
        InboxMessageResponse.Data inboxMessageResponseData;
        switch (this.variant) {
            case 0:
                // The response is cast to InboxMessageResponse; another response type would throw
                // ClassCastException.
                InboxMessageResponse inboxMessageResponse = (InboxMessageResponse) this.resources.getResponse();
                InboxIndexFragment inboxIndexFragment = this.fragment;
                String messageId = inboxIndexFragment.getMessageId();
                if (messageId != null) {
                    // The id is cleared before the lookup, so it is used up whether or not a
                    // message is found.
                    inboxIndexFragment.setMessageId(null);
                    inboxMessageResponseData = inboxIndexFragment.getViewModel().getMessageById(inboxMessageResponse, messageId);
                } else {
                    inboxMessageResponseData = null;
                }
                if (inboxMessageResponseData != null) {
                    NavController navController = NavHostFragment.findNavController(inboxIndexFragment);
                    Bundle bundle = new Bundle();
                    // If Data were neither Parcelable nor Serializable, the bundle would stay
                    // empty and navigation would still happen.
                    if (Parcelable.class.isAssignableFrom(InboxMessageResponse.Data.class)) {
                        bundle.putParcelable("message", inboxMessageResponseData);
                    } else if (Serializable.class.isAssignableFrom(InboxMessageResponse.Data.class)) {
                        bundle.putSerializable("message", (Serializable) (Object) inboxMessageResponseData);
                    }
                    // Only the found message navigates; the list is not rendered in this case.
                    navController.navigate(2131230798, bundle, null);
                } else {
                    // Runs both when no id was pending and when the id matched nothing.
                    inboxIndexFragment.renderInboxList(inboxMessageResponse);
                }
                return Unit.INSTANCE;
            default:
                InboxIndexFragment inboxIndexFragment2 = this.fragment;
                // The unread-message update runs before the response is read, and only in this
                // branch.
                inboxIndexFragment2.getViewModel().updateCustomerUnreadMessage();
                InboxMessageResponse.Data inboxMessageResponseData2;
                InboxMessageResponse inboxMessageResponse2 = (InboxMessageResponse) this.resources.getResponse();
                String messageId2 = inboxIndexFragment2.getMessageId();
                if (messageId2 != null) {
                    // Same consume-then-look-up order as variant 0.
                    inboxIndexFragment2.setMessageId(null);
                    inboxMessageResponseData2 = inboxIndexFragment2.getViewModel().getMessageById(inboxMessageResponse2, messageId2);
                } else {
                    inboxMessageResponseData2 = null;
                }
                if (inboxMessageResponseData2 != null) {
                    NavController navController2 = NavHostFragment.findNavController(inboxIndexFragment2);
                    Bundle bundle2 = new Bundle();
                    if (Parcelable.class.isAssignableFrom(InboxMessageResponse.Data.class)) {
                        bundle2.putParcelable("message", inboxMessageResponseData2);
                    } else if (Serializable.class.isAssignableFrom(InboxMessageResponse.Data.class)) {
                        bundle2.putSerializable("message", (Serializable) (Object) inboxMessageResponseData2);
                    }
                    navController2.navigate(2131230798, bundle2, null);
                } else {
                    inboxIndexFragment2.renderInboxList(inboxMessageResponse2);
                }
                return Unit.INSTANCE;
        }
    }
}
