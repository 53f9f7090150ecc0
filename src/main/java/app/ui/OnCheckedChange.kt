package app.ui

/**
 * Why [StoreLocatorMapFragment] asks for the location: STARTUP once, when the map is first ready,
 * and MANUAL each time the location button is tapped.
 */
enum class OnCheckedChange {
    STARTUP,
    MANUAL,
}
