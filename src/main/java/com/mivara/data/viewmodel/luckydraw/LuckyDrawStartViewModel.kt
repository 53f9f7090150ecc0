/*
 * Drives the lucky draw start screen: three request wrappers fetch an encryption key, the
 * remaining draw chances and a drawn prize, and helper methods turn the chance data into display
 * text, progress values and widths. A prize draw needs the key request to have finished first,
 * because encryptDrawCode reads the key from encryptionKeyResponse. The draw code is wrapped with
 * the current timestamp and RSA-encrypted, and lastDrawTimeStamp carries that same timestamp to
 * the API call.
 */
package com.mivara.data.viewmodel.luckydraw

import android.content.Context
import android.text.style.RelativeSizeSpan
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.lifecycle.viewModelScope

import com.mivara.R
import com.mivara.base.BaseViewModel
import com.mivara.data.api.APITag
import com.mivara.data.api.APIWrapper
import com.mivara.data.api.manager.LuckyDrawAPIManager
import com.mivara.data.api.response.DrawChanceResponse
import com.mivara.data.api.response.DrawEncryptionKeyResponse
import com.mivara.data.api.response.DrawPrizeResponse
import com.mivara.helper.extension.log

import api.LuckyDrawFetcher

import span.SpannableBuilder as SpannableText

import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.crypto.Cipher

import kotlin.math.max

class LuckyDrawStartViewModel : BaseViewModel() {

    // Region - Main API
    var encryptionKeyResponse : APIWrapper<DrawEncryptionKeyResponse> = APIWrapper(
        APITag.GetEncryptionKey,
        viewModelScope,
        true,
        LuckyDrawFetcher()
    )

    var drawChanceResponse : APIWrapper<DrawChanceResponse> = APIWrapper(
        APITag.GetDrawChance,
        viewModelScope,
        false,
        LuckyDrawFetcher(),
        true
    )

    var drawPrizeResponse : APIWrapper<DrawPrizeResponse> = APIWrapper(
        APITag.DrawPrize,
        viewModelScope,
        false,
        LuckyDrawFetcher(),
        true
    )
    // End Region

    // Region - Properties
    private val timeStamp : String
        get() = SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(Date())

    /**
     * Set by encryptDrawCode so the draw request sends the timestamp embedded in the ciphertext;
     * the timeStamp getter makes a new value on every read.
     */
    private var lastDrawTimeStamp : String = ""
    // End Region

    // Region - Private Functions
    private fun encryptDrawCode(drawCode : String) : String?{
        // Strips the PEM header and footer so only the Base64 body remains; this is null until the
        // key request has a response.
        val keyPlainText = encryptionKeyResponse.response?.content?.key?.replace("-----BEGIN PUBLIC KEY-----\n", "")?.replace("-----END PUBLIC KEY-----", "")
        log("Key : $keyPlainText")

        // Reads the time once and records it. The first four characters of yyyyMMddHHmmss are the
        // year, so the draw code sits between the year and the month-through-seconds part.
        val timeStamp = timeStamp.also { lastDrawTimeStamp = it }
        val timeStampSeg1 = timeStamp?.substring(0, 4)
        val timeStampSeg2 = timeStamp?.substring(4)
        val drawCodeJoined = "$timeStampSeg1$drawCode$timeStampSeg2"
        var encryptedText : String?

         try {
             // Any exception while decoding the key or encrypting, including a missing key, is
             // caught and makes the result an empty string.
             val keyBytes = Base64.decode(keyPlainText, 0)
             val spec = X509EncodedKeySpec(keyBytes)
             val keyFactory = KeyFactory.getInstance("RSA")
             val publicKey = keyFactory.generatePublic(spec)

             val cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-1AndMGF1Padding")
             cipher.init(Cipher.ENCRYPT_MODE, publicKey)
             encryptedText = Base64.encodeToString(cipher.doFinal(drawCodeJoined.toByteArray()), 0)

         } catch (e: Exception) {
             encryptedText = ""
         }
        return encryptedText
     }

    private fun formatDrawCode( drawCode : String, timeStamp : String) : String{
        val timeStampFirst = timeStamp.substring(0, 4)
        val timeStampLast = timeStamp.substring(4)
        return "$timeStampFirst$drawCode$timeStampLast"
    }

    // End Region

    // Region - Public Functions

    /**
     * Get remaining draw chance text
     *
     * @param context Context
     * @param response Content
     *
     * @return Pair of the text and whether no draw chance is left
     */
    fun getDrawChanceText(context: Context, response: DrawChanceResponse.Content?): Pair<SpannableText?, Boolean?> {
        var drawChance : Int? = response?.drawChance
        var drawChanceSpannableWrapper : Pair<SpannableText?, Boolean?>

        // Only a count of exactly zero returns the fixed no-chance text flagged true; a null count
        // goes to the else branch and is flagged false.
        if (drawChance == 0){
            val drawChanceText = context.getString(2131820957)
            val drawChanceTextSpannable = SpannableText(drawChanceText)
            drawChanceSpannableWrapper = Pair(drawChanceTextSpannable, true)

        }else {
            // Counts above 999 are shown as 999, e.g. 1500 displays as 999.
            if (drawChance != null && drawChance > 999) drawChance = 999

            val drawChanceText = context.getString(2131820950).format(drawChance?.toString())
            val drawChanceTextSpannable = SpannableText(drawChanceText)
            val drawChanceQty = drawChance?.toString()
            var index = 0

            // Enlarge every occurrence of the chance count in the text
            while (drawChanceQty != null && index != -1) {
                // Searching from just past the previous match enlarges each occurrence once
                // without overlap; the loop ends when indexOf returns -1.
                index = drawChanceTextSpannable.toString().indexOf(drawChanceQty.toString(), index)

                if (index != -1) {
                    drawChanceTextSpannable.setSpan(RelativeSizeSpan(1.5f), index, index + drawChanceQty!!.length)
                    index += drawChanceQty.length
                }
            }
            drawChanceSpannableWrapper = Pair(drawChanceTextSpannable, false)
        }
        return drawChanceSpannableWrapper
    }

    /**
     * Get second onward prize list
     *
     * @param originalList List<Content.BigPrize>?
     *
     * @return List<Content.BigPrize>
     */
    fun getOtherPrizeList(originalList : List<DrawChanceResponse.Content.BigPrize>?) : List<DrawChanceResponse.Content.BigPrize> {

        // Null, empty and single-element input give a new empty list; otherwise the result is a
        // view of the input from index 1, e.g. [A, B, C] gives [B, C].
        return if (!originalList.isNullOrEmpty() && originalList.size != 1) {
            originalList.subList(1, originalList.size)

        } else {
            arrayListOf()
        }
    }

    /**
     * Calculate progress bar value, clamped between 0 and 1
     */
    fun getProgress(remain: Int, total: Int) : Float {
        // Example: remain 3 and total 4 give 0.75; remain 6 and total 4 give 1.5, clamped to 1. A
        // zero total with a positive remain gives infinity, clamped to 1.
        var clampedValue = (remain.toFloat() / total)

        if(clampedValue >= 1.0f) clampedValue = 1.0f
        else if(clampedValue <= 0.0f) clampedValue = 0.0f

        return clampedValue
    }

    /**
     * Calculate maximum width text
     *
     * @param context Context
     * @param response DrawChanceResponse.Content?
     *
     * @return Float?
     */
    fun getQuantityMaxWidth(context: Context, response: DrawChanceResponse.Content?): Float? {

        // The layout is inflated once, without a parent, only so that tvQuantity's paint can
        // measure the text.
        val rootView: View = LayoutInflater.from(context).inflate(R.layout.item_luckydraw_prize_grid, null)
        // Measures quota followed by unit for each big prize and keeps the largest; takeIf returns
        // null for an empty list because reduce would throw on it.
        return response?.bigPrize?.map {
            rootView.findViewById<TextView>(R.id.tvQuantity).paint.measureText("${it.quota}${it.unit}")
        }?.takeIf { it.isNotEmpty() }?.reduce { current, next -> max(current, next) }
    }

    /**
     * Start prize drawing request
     *
     * @param drawCode String
     */
    fun startDrawPrizeRequest(drawCode : String){
            drawPrizeResponse.startRequest {
                // Encryption runs inside the request block, and lastDrawTimeStamp is read only
                // after it, so the timestamp sent matches the one in the encrypted code.
                val encryptedText = encryptDrawCode(drawCode)
                val timeStamp = lastDrawTimeStamp
                LuckyDrawAPIManager.drawPrize(timeStamp, encryptedText)
            }

    }

    fun startGetDrawChanceRequest(){
        drawChanceResponse.startRequest { LuckyDrawAPIManager.getDrawChance() }
    }

    fun startGetEncryptionKey(){
        encryptionKeyResponse.startRequest { LuckyDrawAPIManager.getDrawEncryptionKey() }
    }
    // End Region
}
