/*
 * Three orderability states, each object holding the string value that names it.
 */
package com.mivara.data.model.enumeration

sealed class OrderableStatus(val value: String) {
    object Orderable : OrderableStatus("orderable")
    object SoldOut : OrderableStatus("soldout")
    object UnOrderable : OrderableStatus("unorderable")
}
