/*
 * Holds a fixed table of integer attribute ids as a public static array; the class is abstract and
 * declares no methods, so callers only read this array.
 */
package app.maps.bridge;

/**
 * Styleable attribute ids.
 */
public abstract class AttrIds {

    public static final int[] attrIds = new int[]{
            2130903089, 2130903112, 2130903193, 2130903194, 2130903195, 2130903196, 2130903197,
            2130903198, 2130903199, 2130903625, 2130903626, 2130903627, 2130903628, 2130903716, 2130903747, 2130903748,
            2130904175, 2130904176, 2130904177, 2130904178, 2130904179, 2130904180, 2130904181, 2130904182, 2130904187,
            2130904219,
    };
}
