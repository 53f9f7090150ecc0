/*
 * Delivery and store each appear twice, so a value alone cannot tell a STORED_PICKUP constant from
 * its plain twin.
 */
package com.mivara.data.model.enumeration

enum class PickUpMethod(val value : String) {
    STORED_PICKUP_DELIVERY("delivery"),
    STORED_PICKUP_STORE("store"),
    DELIVERY("delivery"),
    STORE("store");
}
