package notification.protocol;

import I4.c_2;

/**
 * Each constant carries a fixed int code, returned by a(); 0 is the unknown case.
 */
public enum PlatformType implements c_2 {

    UNKNOWN_OS(0),

    ANDROID(1),

    IOS(2),

    WEB(3);

    public final int code;


    private PlatformType(int code) {
        this.code = code;
    }

    @Override
    public final int a() {
        return code;
    }
}
