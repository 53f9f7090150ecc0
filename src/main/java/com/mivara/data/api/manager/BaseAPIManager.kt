/*
 * Base for API manager singletons: a subclass supplies baseUrl, and initService builds a Retrofit
 * client for it with Gson conversion and an OkHttp client carrying timeouts and certificate pins.
 * provideBaseHeaderMap reads shared AppPreferences and LangPreferences each time it is called, so
 * the current stored state decides which token header goes out. toMap flattens an object into
 * string pairs through a Gson round trip.
 */
package com.mivara.data.api.manager

import android.util.Log

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.mivara.helper.AppPreferences
import com.mivara.helper.LangPreferences

import java.util.Calendar
import java.util.concurrent.TimeUnit

import okhttp3.CertificatePinner
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import security.HeaderRegistry

abstract class BaseAPIManager {
    companion object {
        /**
         * The `mivara.host` setting (a system property such as http://127.0.0.1:8080) points every
         * host at one server, keeping each path; unset, the host written in the code stays.
         */
        fun hostOf(url: String): String =
            System.getProperty("mivara.host")?.let { url.replaceFirst(Regex("^https?://[^/]+"), it) } ?: url
    }

    /**
     * Falls back to "hk" when no app language is stored or its code is null.
     */
    val languageHeader: String
        get() = LangPreferences.appLanguage?.code ?: "hk"

    /**
     * Starts with JSON and language headers, then adds at most one token header; with no token, it
     * returns the map without one and optionally reports it.
     */
    fun provideBaseHeaderMap(logNonFatalException: Boolean = true): Map<String, String> {
        val map = mutableMapOf<String, String>()
        map["Content-Type"] = "application/json"
        map["Accept"] = "application/json"
        map["Accept-Language"] = languageHeader
        val appPrefs = AppPreferences
        Log.i("TimeMachine", "BaseAPIManager, isNull: ${appPrefs.timeMachine.isNullOrEmpty()}, enable: ${appPrefs.enableTimeMachine}, show: ${appPrefs.showTimeMachineBtn}")
        // The time-machine token is sent only when it is non-empty and both flags are on; any one
        // failing leaves it out.
        if (!appPrefs.timeMachine.isNullOrEmpty() && appPrefs.enableTimeMachine && appPrefs.showTimeMachineBtn) {
            map["time-machine-token"] = appPrefs.timeMachine ?: ""
        }
        when {
            // The first matching branch wins, so with both tokens set only Member-Token is sent
            // and Customer-Token is dropped.
            !appPrefs.memberToken.isNullOrEmpty() -> map["Member-Token"] = appPrefs.memberToken ?: ""
            !appPrefs.customerToken.isNullOrEmpty() -> map["Customer-Token"] = appPrefs.customerToken ?: ""
            else -> {
                if (logNonFatalException) {
                    FirebaseCrashlytics.getInstance().log("Time : ${Calendar.getInstance().time}")
                    FirebaseCrashlytics.getInstance().log("DeviceId : ${appPrefs.uuid}")
                    FirebaseCrashlytics.getInstance().log("HeaderMap : ${map.keys}")
                    FirebaseCrashlytics.getInstance().log("AppPreferences.memberToken : ${appPrefs.memberToken}")
                    FirebaseCrashlytics.getInstance().log("AppPreferences.customerToken : ${appPrefs.customerToken}")
                    // The log lines above are attached as context to this non-fatal report, so
                    // they must come before it.
                    FirebaseCrashlytics.getInstance().recordException(Throwable("API Exception (null token)"))
                }
            }
        }
        // Header values carry tokens, so only the header names are logged
        Log.i("BaseAPIManager", map.keys.toString())
        return map
    }

    /**
     * Retrofit requires this URL to end with a slash, or building the client throws.
     */
    abstract fun baseUrl(): String

    /**
     * Builds a fresh Retrofit instance and OkHttp client on every call; T must be a Retrofit
     * interface, and reified T supplies its class.
     */
    inline fun <reified T> initService(): T {
        return Retrofit.Builder()
            .baseUrl(baseUrl())
            .client(provideOKHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(T::class.java)
    }

    fun provideOKHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .certificatePinner(
                CertificatePinner.Builder().apply {
                    // Pins every registered host to each of its certificate hashes
                    for ((host, pins) in HeaderRegistry.certificatePins) {
                        host?.let { pins.forEach { pin -> add(it, pin) } }
                    }
                }.build()
            )
            .build()
    }

    /**
     * Only flat objects work: numbers and booleans come back as their text, while a nested object
     * or array cannot be read as a String and makes fromJson throw.
     */
    fun <T> T.toMap(keepNull: Boolean = false): Map<String, String> {
        val json = Gson().toJson(this)
        val type = object : TypeToken<Map<String, String>>() {}.type
        val map: Map<String, String> = Gson().fromJson(json, type)
        // Gson omits null fields by default, so this mainly drops values whose text is "null"
        // unless keepNull is true.
        return map.filter { keepNull || (it.value != null && it.value != "null") }
    }
}
