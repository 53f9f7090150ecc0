/*
 * A plate choice with image resource, optional message and editable custom text; Type assigns
 * fixed ids.
 */
package com.mivara.data.model

data class PlateModel(val type: Type, val imageRes: Int, val message: String? = null, val isCustom: Boolean = false, var customText: String? = null) {
    enum class Type(val id: Int) {
        CUSTOM(1), HAPPY_BIRTHDAY_EN(2), HAPPY_BIRTHDAY_TC(3), CONGRATULATION(4)
    }
}
