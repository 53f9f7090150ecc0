package notification.protocol;

import com.google.firebase.encoders.proto.ProtoEnum;

/**
 * Each constant carries a fixed int code, returned by getNumber(); 0 is the unknown case.
 */
public enum MessageType implements ProtoEnum {

    UNKNOWN(0),

    DATA_MESSAGE(1),

    TOPIC(2),

    DISPLAY_NOTIFICATION(3);

    public final int code;


    private MessageType(int code) {
        this.code = code;
    }

    @Override
    public final int getNumber() {
        return code;
    }
}
