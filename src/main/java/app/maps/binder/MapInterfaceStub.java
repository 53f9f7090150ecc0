/*
 * Abstract MapInterface base on L2.c_2, declaring only DEFAULT_CODE, which is zero.
 */
package app.maps.binder;

public abstract class MapInterfaceStub extends L2.c_2 implements MapInterface {
    public static final int DEFAULT_CODE = 0;

}
