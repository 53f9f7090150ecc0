package bindings

/**
 * AppToolbar's title style; the constant order follows the tb_title_mode enum values in attrs.xml.
 */
enum class CenterTitleType {
    NORMAL,
    HOME,
    CART
}
