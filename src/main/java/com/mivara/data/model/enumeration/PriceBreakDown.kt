/*
 * Price breakdown rows whose subclasses are classes rather than objects, so each instance keeps
 * its own title and value.
 */
package com.mivara.data.model.enumeration

sealed class PriceBreakDown(){
    class ProductAmount() : PriceBreakDown()
    class DeliveryCharge() : PriceBreakDown()
    class Discount() : PriceBreakDown()

    /**
     * Both start null until the row is filled in.
     */
    var title : String? = null
    var value : String? = null
}
