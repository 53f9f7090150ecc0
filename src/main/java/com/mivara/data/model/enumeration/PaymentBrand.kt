/*
 * Two card brands, each object holding its uppercase brand name string.
 */
package com.mivara.data.model.enumeration

sealed class PaymentBrand(val value : String){
    object MASTERCARD : PaymentBrand("MASTERCARD")
    object VISA : PaymentBrand("VISA")
}
