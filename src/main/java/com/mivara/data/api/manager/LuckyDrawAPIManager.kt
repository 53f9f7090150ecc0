/*
 * Wraps the lucky-draw service in one shared object, whose init block builds the service once from
 * baseUrl() and provideOKHttpClient(). Member-specific calls send a JSON content-type header map
 * and a body map holding the member token, the email and the language. The encryption-key and
 * status calls send neither.
 */
package com.mivara.data.api.manager

import I8.Q_2
import I8.T_2
import J8.a_2
import com.mivara.data.api.response.DrawChanceResponse
import com.mivara.data.api.response.DrawEncryptionKeyResponse
import com.mivara.data.api.response.DrawHistoryResponse
import com.mivara.data.api.response.DrawPrizeResponse
import com.mivara.data.api.response.LuckyDrawStatusResponse
import com.mivara.data.api.service.LuckyDrawAPIService
import com.mivara.data.model.enumeration.Language
import com.mivara.helper.AppPreferences
import com.mivara.helper.LangPreferences
import java.util.Objects

object LuckyDrawAPIManager : BaseAPIManager() {

    private var luckyDrawAPIService: LuckyDrawAPIService

    init {
        val retrofitAdapterBuilder = T_2(0)
        retrofitAdapterBuilder.e(baseUrl())
        val client = provideOKHttpClient()
        Objects.requireNonNull(client, "client == null")
        retrofitAdapterBuilder.s = client
        retrofitAdapterBuilder.b(a_2.c())

        luckyDrawAPIService =
            retrofitAdapterBuilder.g().A(LuckyDrawAPIService::class.java)
    }

    override fun baseUrl(): String {
        return hostOf("https://luckydraw.shop.example/")
    }

    /**
     * A new map is built on every call, so the drawToken that drawPrize adds never carries over
     * into later requests. Any language other than EN, including an unset one, becomes "tc". The
     * token and email may be null.
     */
    private fun provideBody(): MutableMap<String, String?> {
        return mutableMapOf(
            "memberToken" to AppPreferences.memberToken,
            "memberEmail" to AppPreferences.memberData?.email,
            "lang" to if (LangPreferences.appLanguage == Language.EN) "en" else "tc"
        )
    }

    /**
     * The map is mutable so that drawPrize can add its Auth entry to its own copy.
     */
    private fun provideHeaderMap(): MutableMap<String, String> {
        return mutableMapOf("Content-Type" to "application/json")
    }

    /**
     * Sends timeStamp as the Auth header and drawToken, which may be null, in the body.
     */
    suspend fun drawPrize(timeStamp: String, drawToken: String?): Q_2<DrawPrizeResponse> {
        return luckyDrawAPIService.drawPrize(
            provideHeaderMap().apply {
                put("Auth", timeStamp)
            },
            provideBody().apply {
                put("drawToken", drawToken)
            }
        )
    }

    suspend fun getDrawChance(): Q_2<DrawChanceResponse> {
        return luckyDrawAPIService.getDrawChance(provideHeaderMap(), provideBody())
    }

    /**
     * Sends no headers or body, so no member data is needed.
     */
    suspend fun getDrawEncryptionKey(): Q_2<DrawEncryptionKeyResponse> =
        luckyDrawAPIService.getEncryptionKey()

    suspend fun getDrawHistory(): Q_2<DrawHistoryResponse> {
        return luckyDrawAPIService.getDrawHistory(provideHeaderMap(), provideBody())
    }

    suspend fun getLuckyDrawStatus(): Q_2<LuckyDrawStatusResponse> =
        luckyDrawAPIService.getLuckyDrawStatus()
}
