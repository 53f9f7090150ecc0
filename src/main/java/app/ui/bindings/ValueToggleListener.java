/*
 * Callback receiving an item and whether it is now checked.
 */
package app.ui.bindings;

public interface ValueToggleListener {

    void accept(Object item, boolean checked);
}
