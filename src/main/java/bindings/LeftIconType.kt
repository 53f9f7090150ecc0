package bindings

/**
 * AppToolbar's left icon; the constant order follows the tb_left_icon enum values in attrs.xml.
 */
enum class LeftIconType {
    MENU,
    BACK,
    BLANK,
    NONE
}
