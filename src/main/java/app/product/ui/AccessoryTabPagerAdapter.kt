package app.product.ui

/**
 * The accessories dialog's receiver of the chosen accessories: the product detail screen adds
 * the item to the cart, the shopping cart updates the edited item.
 */
typealias AccessoryTabPagerAdapter = GreetingPlatesCallback
