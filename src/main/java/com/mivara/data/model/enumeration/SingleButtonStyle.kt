/*
 * Two colour styles a single button can take.
 */
package com.mivara.data.model.enumeration

enum class SingleButtonStyle {
    Gray,
    Blue
}
