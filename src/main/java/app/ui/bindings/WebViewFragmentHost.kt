package app.ui.bindings

/**
 * Told the page title once an AppWebView page has finished loading with a real title (not empty
 * and not the URL itself).
 */
fun interface WebViewFragmentHost {
    fun onTitleLoaded(title: String)
}
