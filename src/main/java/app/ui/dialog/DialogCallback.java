/*
 * Single-method callback interface whose onAction takes no arguments and returns nothing.
 */
package app.ui.dialog;

public interface DialogCallback {
    void onAction();
}
