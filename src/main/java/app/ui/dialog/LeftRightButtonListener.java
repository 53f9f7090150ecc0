/*
 * A callback pair, one method per button, that LeftRightButtonAction calls after dismissing the
 * dialog.
 */
package app.ui.dialog;

public interface LeftRightButtonListener {
    void onLeftClicked();

    void onRightClicked();
}
