/*
 * Declares the Retrofit endpoints for a lucky draw: fetching an encryption key and the draw
 * status, then drawing a prize and reading draw history and remaining chances. Each suspend method
 * returns the raw Response, and the POST calls send a flat string map as the JSON body along with
 * headers built by the caller.
 */
package com.mivara.data.api.service

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import com.mivara.data.api.response.DrawChanceResponse
import com.mivara.data.api.response.DrawEncryptionKeyResponse
import com.mivara.data.api.response.DrawHistoryResponse
import com.mivara.data.api.response.DrawPrizeResponse
import com.mivara.data.api.response.LuckyDrawStatusResponse

interface LuckyDrawAPIService {

    /**
     * The key and status lookups send no headers, unlike the three POST calls below.
     */
    @GET("/api/getEncryptionKey")
    suspend fun getEncryptionKey(): Response<DrawEncryptionKeyResponse>

    @GET("/api/getLuckyDrawStatus")
    suspend fun getLuckyDrawStatus(
    ): Response<LuckyDrawStatusResponse>

    @POST("/api/drawPrize")
    suspend fun drawPrize(
        @HeaderMap headers: Map<String, String>?,
        @Body body: Map<String, String?>?
    ): Response<DrawPrizeResponse>

    @POST("/api/getDrawHistory")
    suspend fun getDrawHistory(
        @HeaderMap headers: Map<String, String>?,
        @Body body: Map<String, String?>?
    ): Response<DrawHistoryResponse>

    @POST("/api/getDrawChance")
    suspend fun getDrawChance(
       @HeaderMap headers: Map<String, String>?,
        @Body body: Map<String, String?>?
    ): Response<DrawChanceResponse>
}
