/*
 * Declares the Retrofit endpoints for registering a device, linking it to or unlinking it from an
 * account, sending a debug signal, and fetching or marking inbox messages. Every method is a
 * suspend call that takes a header map built by the caller and returns the raw Response, so
 * callers must check the status code and a possibly null body themselves. Device routes are keyed
 * by a device id and account routes by an encrypted account id, both placed into the path.
 */
package com.mivara.data.api.service

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.QueryMap
import com.mivara.data.api.response.ConnectDeviceToAccountResponse
import com.mivara.data.api.response.DebugSignalResponse
import com.mivara.data.api.response.InboxMessageResponse
import com.mivara.data.api.response.InboxUnreadCountResponse
import com.mivara.data.api.response.ReadInboxMessageResponse
import com.mivara.data.api.response.RegisterDeviceResponse
import com.mivara.data.api.response.RemoveAccountFromDeviceResponse
import com.mivara.data.api.request.RegisterDeviceRequest

interface InboxAPIService {

    /**
     * Replaces the whole device record; the PATCH below sends the same request body to the same
     * path as a partial update.
     */
    @PUT("/api/v1/devices/{deviceId}")
    suspend fun registerDevice(
        @HeaderMap headers: Map<String, String>?,
        @Path("deviceId") deviceId: String?,
        @Body request: RegisterDeviceRequest?,
    ): Response<RegisterDeviceResponse>

    @PATCH("/api/v1/devices/{deviceId}")
    suspend fun patchRegisterDevice(
        @HeaderMap headers: Map<String, String>?,
        @Path("deviceId") deviceId: String?,
        @Body request: RegisterDeviceRequest?,
    ): Response<RegisterDeviceResponse>

    @PUT("/api/v1/devices/{deviceId}/accounts/{encryptedAccountId}")
    suspend fun connectDeviceToAccount(
        @HeaderMap headers: Map<String, String>?,
        @Path("deviceId") deviceId: String?,
        @Path("encryptedAccountId") encryptedAccountId: String?,
    ): Response<ConnectDeviceToAccountResponse>

    /**
     * Removes the account link using only the device id, with no account id in the path.
     */
    @DELETE("/api/v1/devices/{deviceId}/accounts")
    suspend fun removeAccountFromDevice(
        @HeaderMap headers: Map<String, String>?,
        @Path("deviceId") deviceId: String?,
    ): Response<RemoveAccountFromDeviceResponse>

    @POST("/api/v1/devices/{deviceId}/debug")
    suspend fun sendDebugSignal(
        @HeaderMap headers: Map<String, String>?,
        @Path("deviceId") deviceId: String?,
    ): Response<DebugSignalResponse>

    /**
     * Differs from the unread-count route only by the trailing slash and by sending no query
     * parameters.
     */
    @GET("/api/v1/accounts/{encryptedAccountId}/inbox-messages/")
    suspend fun getInboxMessage(
        @HeaderMap headers: Map<String, String>?,
        @Path("encryptedAccountId") encryptedAccountId: String?,
    ): Response<InboxMessageResponse>

    @GET("/api/v1/devices/{deviceId}/inbox-messages/")
    suspend fun getCustomerInboxMessage(
        @HeaderMap headers: Map<String, String>?,
        @Path("deviceId") deviceId: String?,
    ): Response<InboxMessageResponse>

    /**
     * Retrofit rejects a null value in the query map when the call is made, so every entry must be
     * filled.
     */
    @GET("/api/v1/accounts/{encryptedAccountId}/inbox-messages")
    suspend fun getInboxUnreadCount(
        @HeaderMap headers: Map<String, String>?,
        @Path("encryptedAccountId") encryptedAccountId: String?,
        @QueryMap request: Map<String, String?>?
    ): Response<InboxUnreadCountResponse>

    @POST("/api/v1/accounts/{encryptedAccountId}/inbox-messages/{messageId}/reads")
    suspend fun readInboxMessage(
        @HeaderMap headers: Map<String, String>?,
        @Path("encryptedAccountId") encryptedAccountId: String?,
        @Path("messageId") messageId: String,
    ): Response<ReadInboxMessageResponse>

    companion object {
        const val API_VERSION = "v1"
    }
}
