/*
 * Callback receiving the string option the user selected.
 */
package app.ui.bindings;

public interface StringSelectionListener {

    void onSelected(String option);
}
