package notification.protocol;

import I4.c_2;

/**
 * Each constant carries a fixed int code, returned by a(); 0 is the unknown case.
 */
public enum EventType implements c_2 {

    UNKNOWN_EVENT(0),

    MESSAGE_DELIVERED(1),

    MESSAGE_OPEN(2);

    public final int code;


    private EventType(int code) {
        this.code = code;
    }

    @Override
    public final int a() {
        return code;
    }
}
