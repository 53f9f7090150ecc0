package productview

/**
 * How a ProductListView lays out its products. The order is the ordinal of the view's
 * plv_layout_type attribute: linear 0, grid 1, banner 2.
 */
enum class ProductLayoutType {
    Linear,
    Grid,
    Banner
}
