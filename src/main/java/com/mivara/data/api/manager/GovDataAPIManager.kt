/*
 * Sends address lookup queries to a fixed government host, or the mivara.host override, through a
 * service built once at object initialisation.
 */
package com.mivara.data.api.manager

import com.mivara.data.api.response.LookUpAddressResponse
import com.mivara.data.api.service.GovDataAPIService

import retrofit2.Response

object GovDataAPIManager : BaseAPIManager() {
    private val govDataAPIService: GovDataAPIService = initService()

    override fun baseUrl(): String = hostOf("https://www.als.gov.hk/")

    suspend fun lookUpAddress(
        query: String
    ): Response<LookUpAddressResponse> =
        govDataAPIService.lookUpAddress(
            headers = mapOf(
                "Content-Type" to "application/x-www-form-urlencoded",
                "Accept" to "application/json"
            ),
            query = query
        )
}
