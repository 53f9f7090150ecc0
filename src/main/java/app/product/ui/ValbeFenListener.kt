package app.product.ui

/**
 * Receiver of the Valbe Fen (cake design) dialog's chosen options: the product detail screen
 * goes on to the accessories, the shopping cart updates the edited item.
 */
typealias ValbeFenListener = AccessoriesCallback
