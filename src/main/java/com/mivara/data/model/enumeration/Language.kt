/*
 * Wraps a language code; data-class equality means Language("en") equals EN.
 */
package com.mivara.data.model.enumeration

data class Language(val code: String) {
    companion object {
        val EN = Language("en")
        val HK = Language("hk")
    }
}
