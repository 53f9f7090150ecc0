/*
 * Immutable pair of an integer src and a text value.
 */
package com.mivara.data.model

data class DIYModel(
    val src: Int,
    val value: String
)
