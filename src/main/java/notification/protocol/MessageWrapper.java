package notification.protocol;

import T4.d;

/**
 * Holds one payload, fixed at construction; a null payload is not rejected.
 */
public final class MessageWrapper {

    public final d payload;

    public MessageWrapper(d payload) {
        this.payload = payload;
    }
}
