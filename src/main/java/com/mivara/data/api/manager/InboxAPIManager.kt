/*
 * Exposes the inbox and device-registration calls as suspend functions on one shared object. Its
 * init block builds the service once from baseUrl() and the client from provideOKHttpClient(), and
 * every method reuses that instance. Each method reads provideBaseHeaderMap() and the current
 * AppPreferences values at call time, passes them to the matching service method and returns its
 * Q_2 result unchanged.
 */
package com.mivara.data.api.manager

import I8.Q_2
import I8.T_2
import J8.a_2
import com.mivara.data.api.request.InboxUnreadCountRequest
import com.mivara.data.api.request.RegisterDeviceRequest
import com.mivara.data.api.response.ConnectDeviceToAccountResponse
import com.mivara.data.api.response.DebugSignalResponse
import com.mivara.data.api.response.InboxMessageResponse
import com.mivara.data.api.response.InboxUnreadCountResponse
import com.mivara.data.api.response.ReadInboxMessageResponse
import com.mivara.data.api.response.RegisterDeviceResponse
import com.mivara.data.api.response.RemoveAccountFromDeviceResponse
import com.mivara.data.api.service.InboxAPIService
import com.mivara.helper.AppPreferences
import com.mivara.helper.LangPreferences
import java.util.Objects

object InboxAPIManager : BaseAPIManager() {
    private var inboxAPIService: InboxAPIService

    init {
        val retrofitAdapterBuilder = T_2(0)
        retrofitAdapterBuilder.e(baseUrl())
        val client = provideOKHttpClient()
        // Throws a NullPointerException with this message if provideOKHttpClient() gives null,
        // before the client is stored on the builder.
        Objects.requireNonNull(client, "client == null")
        retrofitAdapterBuilder.s = client
        retrofitAdapterBuilder.b(a_2.c())

        // Nothing else in this object reassigns the field, so all methods share the service built
        // here.
        inboxAPIService =
            retrofitAdapterBuilder.g().A(InboxAPIService::class.java)
    }

    /**
     * The init block calls this, so the host returned here decides where every request of this
     * object goes.
     */
    override fun baseUrl(): String {
        return hostOf("https://webinbox.shop.example/")
    }

    /**
     * Links this device's uuid to the signed-in member's id. The id is passed as null when no
     * memberData is stored.
     */
    suspend fun connectDeviceToAccount(): Q_2<ConnectDeviceToAccountResponse> =
        inboxAPIService.connectDeviceToAccount(
            provideBaseHeaderMap(),
            AppPreferences.uuid,
            AppPreferences.memberData?.memberId
        )

    /**
     * Looks up messages by device uuid, while getInboxMessage looks them up by memberId.
     */
    suspend fun getCustomerInboxMessage(): Q_2<InboxMessageResponse> =
        inboxAPIService.getCustomerInboxMessage(
            provideBaseHeaderMap(),
            AppPreferences.uuid
        )

    suspend fun getInboxMessage(): Q_2<InboxMessageResponse> =
        inboxAPIService.getInboxMessage(
            provideBaseHeaderMap(),
            AppPreferences.memberData?.memberId
        )

    /**
     * The language code is null when no app language is set. The request is turned into a map with
     * toMap() before sending.
     */
    suspend fun getInboxUnreadCount(): Q_2<InboxUnreadCountResponse> =
        inboxAPIService.getInboxUnreadCount(
            provideBaseHeaderMap(),
            AppPreferences.memberData?.memberId,
            InboxUnreadCountRequest(LangPreferences.appLanguage?.code, true).toMap()
        )

    /**
     * Sends the same registration as registerDevice, except that the push flag comes from the
     * caller instead of AppPreferences.pushIsOn.
     */
    suspend fun patchRegisterDevice(pushAllowed: Boolean): Q_2<RegisterDeviceResponse> =
        inboxAPIService.registerDevice(
            provideBaseHeaderMap(),
            AppPreferences.uuid,
            RegisterDeviceRequest(
                AppPreferences.fcmToken,
                languageHeader,
                "android",
                pushAllowed
            )
        )

    /**
     * The member id may be null here, just as in getInboxMessage.
     */
    suspend fun readInboxMessage(messageId: String): Q_2<ReadInboxMessageResponse> =
        inboxAPIService.readInboxMessage(
            provideBaseHeaderMap(),
            AppPreferences.memberData?.memberId,
            messageId
        )

    suspend fun registerDevice(): Q_2<RegisterDeviceResponse> =
        inboxAPIService.registerDevice(
            provideBaseHeaderMap(),
            AppPreferences.uuid,
            RegisterDeviceRequest(
                AppPreferences.fcmToken,
                languageHeader,
                "android",
                AppPreferences.pushIsOn
            )
        )

    suspend fun removeAccountFromDevice(): Q_2<RemoveAccountFromDeviceResponse> =
        inboxAPIService.removeAccountFromDevice(
            provideBaseHeaderMap(),
            AppPreferences.uuid
        )

    suspend fun sendDebugSignal(): Q_2<DebugSignalResponse> =
        inboxAPIService.sendDebugSignal(
            provideBaseHeaderMap(),
            AppPreferences.uuid
        )
}
