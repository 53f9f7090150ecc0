package notification.protocol;

import com.google.firebase.encoders.proto.ProtoEnum;

/**
 * Each constant carries a fixed int code, returned by getNumber(); 0 is the unknown case.
 */
public enum EventType implements ProtoEnum {

    UNKNOWN_EVENT(0),

    MESSAGE_DELIVERED(1),

    MESSAGE_OPEN(2);

    public final int code;


    private EventType(int code) {
        this.code = code;
    }

    @Override
    public final int getNumber() {
        return code;
    }
}
