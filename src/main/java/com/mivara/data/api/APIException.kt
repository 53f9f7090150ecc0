package com.mivara.data.api

import com.mivara.data.api.response.BaseErrorResponse

/**
 * errorMessage is not passed to Exception, so message stays null.
 */
class APIException(val errorCode: Int, val errorResponse: BaseErrorResponse? = null, val errorMessage: String?) : Exception()
