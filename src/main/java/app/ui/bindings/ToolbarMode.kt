package app.ui.bindings

/**
 * AppToolbar's right-icon mode; the constant order follows the tb_toolbar_mode enum values in
 * attrs.xml.
 */
enum class ToolbarMode {
    REGULAR,
    SEARCH,
    CART,
    NORMAL,
    CLOSE,
    NONE,
    HOME_AND_CART
}
