/*
 * Holds a single nullable list of strings under loginIdentifier, shaped like the matching field in
 * CommonErrorModel.
 */
package com.mivara.data.api.error

data class EmailMobileVerifiedErrorModel(
    val loginIdentifier: List<String>?
)
