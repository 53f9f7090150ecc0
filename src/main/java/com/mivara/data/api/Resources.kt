/*
 * Pairs a request status with an optional result or error; failure nulls the response, and the
 * other factories null the error.
 */
package com.mivara.data.api

class Resources<T>(val status: Status, val response: T? = null, val error: Exception? = null) {

    companion object {
        fun <T> loading(mResponse: T? = null) = Resources<T>(Status.LOADING, mResponse, null)

        fun <T> success(mResponse: T?) = Resources<T>(Status.SUCCESS, mResponse, null)

        fun <T> failure(mError: Exception?) = Resources<T>(Status.FAILURE, null, mError)
    }

}
