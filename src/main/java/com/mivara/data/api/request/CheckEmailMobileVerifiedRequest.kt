/*
 * Bundles a login identifier with its method and country code, and every field is nullable.
 */
package com.mivara.data.api.request

data class CheckEmailMobileVerifiedRequest(
    val method: String?,
    val loginIdentifier: String?,
    val countryCode: String?
)
