package notification.protocol;

import com.google.firebase.encoders.proto.ProtoEnum;

/**
 * Each constant carries a fixed int code, returned by getNumber(); 0 is the unknown case.
 */
public enum PlatformType implements ProtoEnum {

    UNKNOWN_OS(0),

    ANDROID(1),

    IOS(2),

    WEB(3);

    public final int code;


    private PlatformType(int code) {
        this.code = code;
    }

    @Override
    public final int getNumber() {
        return code;
    }
}
