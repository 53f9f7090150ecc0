/*
 * Exception pairing an error code, optional parsed error body, and message.
 */
package com.mivara.data.api

import com.mivara.data.api.response.BaseErrorResponse

class APIException(val errorCode: Int, val errorResponse: BaseErrorResponse? = null, val errorMessage: String?) : Exception(errorMessage)
