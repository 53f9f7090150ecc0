package notification.protocol;

import I4.c_2;

/**
 * Each constant carries a fixed int code, returned by a(); 0 is the unknown case.
 */
public enum MessageType implements c_2 {

    UNKNOWN(0),

    DATA_MESSAGE(1),

    TOPIC(2),

    DISPLAY_NOTIFICATION(3);

    public final int code;


    private MessageType(int code) {
        this.code = code;
    }

    @Override
    public final int a() {
        return code;
    }
}
