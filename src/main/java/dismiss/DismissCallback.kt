package dismiss

/**
 * What SingleButtonDialogFragment runs after it has been dismissed; a null action does nothing.
 */
class DismissCallback(val onDismiss: (() -> Any?)?)
