/*
 * Form field kinds, each with its lower-case type string.
 */
package com.mivara.data.model.enumeration

sealed class FieldType(val value: String) {
    object Text: FieldType("text")
    object Number: FieldType("number")
    object TextArea: FieldType("textarea")
}
