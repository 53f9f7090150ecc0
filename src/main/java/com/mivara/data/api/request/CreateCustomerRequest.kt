/*
 * The whole request is a single nullable device name.
 */
package com.mivara.data.api.request

data class CreateCustomerRequest(
    val deviceName: String?
)
