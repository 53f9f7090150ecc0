/*
 * Toolbar actions as plain enum constants with no attached data.
 */
package com.mivara.data.model.enumeration

enum class AppToolbarEvent {
    MENU,
    BACK,
    SHARE,
    HOME,
    CART,
    CLOSE
}
