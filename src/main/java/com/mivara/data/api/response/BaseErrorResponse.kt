/*
 * Shape of an error body: only message is required, and the other fields default to null.
 */
package com.mivara.data.api.response

data class BaseErrorResponse(
    val message: String,
    val errors: Any? = null,
    val requireReloadApp: Boolean? = null
)
