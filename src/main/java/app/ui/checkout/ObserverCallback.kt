package app.ui.checkout

/**
 * The same observer as [checkoutaddress.ObserverWrapper]: each value goes to the wrapped function.
 */
typealias ObserverCallback = checkoutaddress.ObserverWrapper
