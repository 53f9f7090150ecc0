/*
 * Exposes one-time codes from SMS Retriever broadcasts as LiveData. registerSMSListener asks Play
 * services to start retrieval, and the matching SMS then arrives as a broadcast. The receiver only
 * hears it while the LiveData has an active observer, because onActive registers it and onInactive
 * unregisters it. Codes go out through postValue, so observers get them on the main thread.
 */
package com.mivara.helper

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.LiveData
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.mivara.helper.extension.justTry
import com.mivara.helper.extension.log
import com.mivara.helper.extension.registerCompatReceiver

class SMSLiveData(
    private val context: Context
) : LiveData<String>() {

    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(c: Context?, intent: Intent?) {

            log("SMSBroadcastReceiver onReceive")

            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent?.action) {
                val extras = intent?.extras
                val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status?
                val statusCode = status?.statusCode

                log("SMSBroadcastReceiver statusCode : $statusCode")

                // Only SUCCESS is handled. Any other status code, or a missing status, is only
                // logged.
                when (statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        val message = extras?.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String?

                        log("SMSBroadcastReceiver message : $message")

                        var otpCode = ""

                        // The code is taken as the five characters after the first ':'
                        justTry {
                            val index = message?.indexOf(":")
                            if (message != null && index != null && index != -1) {
                                // For "Your code:12345 ok", index is 9 and substring(10, 15) gives
                                // 12345. A space after the colon would become the first character.
                                // A message with no ':' leaves otpCode empty, and nothing is
                                // posted.
                                otpCode = message.substring(startIndex = index + 1, endIndex = index + 6)
                            }
                        }

                        log("SMSBroadcastReceiver otp : $otpCode")

                        if (otpCode.isNotEmpty()) postValue(otpCode)
                    }
                }
            }
        }
    }

    override fun onActive() {
        super.onActive()

        log("SMSLiveData onActive")

        registerBroadcastReceiver()
    }

    override fun onInactive() {
        super.onInactive()

        log("SMSLiveData onInactive")

        unregisterBroadcastReceiver()
    }

    private fun registerBroadcastReceiver() {
        val intentFilter = IntentFilter(com.google.android.gms.auth.api.phone.SmsRetriever.SMS_RETRIEVED_ACTION)
        context.registerCompatReceiver(broadcastReceiver, intentFilter)
    }

    private fun unregisterBroadcastReceiver() {
        context.unregisterReceiver(broadcastReceiver)
    }

    /**
     * Each call starts a new retrieval. Success here only means listening began; the code itself
     * comes through broadcastReceiver.
     */
    fun registerSMSListener() {
        val client = com.google.android.gms.auth.api.phone.SmsRetriever.getClient(context)
        val task = client.startSmsRetriever()

        task.addOnSuccessListener {
            log("registerSMSListener success")
        }

        task.addOnFailureListener {
            log("registerSMSListener exception : ${it.localizedMessage}")
        }
    }

    fun onSmsListenerSuccess(unused: Void?) = log("registerSMSListener success")

}
