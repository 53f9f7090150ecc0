/*
 * Declares a Retrofit GET that sends caller headers and the free-text query q to /lookup, parsing
 * the reply into LookUpAddressResponse.
 */
package com.mivara.data.api.service

import retrofit2.Response

import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Query

import com.mivara.data.api.response.LookUpAddressResponse

interface GovDataAPIService {
    @GET("/lookup")
    suspend fun lookUpAddress(
        @HeaderMap headers: Map<String, String>,
        @Query("q") query: String
    ): Response<LookUpAddressResponse>
}
