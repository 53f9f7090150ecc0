/*
 * Holds one MessagingClientEvent in a public final field, set once at construction.
 */
package notification.protocol;

import com.google.firebase.messaging.reporting.MessagingClientEvent;

public final class MessageWrapper {

    public final MessagingClientEvent payload;

    public MessageWrapper(MessagingClientEvent payload) {
        this.payload = payload;
    }
}
