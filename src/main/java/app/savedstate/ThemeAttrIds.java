/*
 * Holds one public constant array of 22 consecutive integer IDs; readers share the array rather
 * than getting their own copy.
 */
package app.savedstate;

public abstract class ThemeAttrIds {
    public static final int[] ATTR_IDS = new int[]{
            2130903598, 2130903599, 2130903600, 2130903601, 2130903602, 2130903603, 2130903604, 2130903605, 2130903606, 2130903607,
            2130903608, 2130903609, 2130903610, 2130903611, 2130903612, 2130903613, 2130903614, 2130903615, 2130903616, 2130903617,
            2130903618, 2130903619};
}
