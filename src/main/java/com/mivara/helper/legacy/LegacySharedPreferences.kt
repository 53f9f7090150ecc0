/*
 * Reads a member token stored in a private preferences file under fixed key names and decrypts it
 * in two stages: the stored UUID is decrypted first, and the MD5 of that result becomes the key
 * that decrypts the token.
 */
package com.mivara.helper.legacy

import android.content.Context
import android.content.SharedPreferences
import com.mivara.helper.extension.log

object LegacySharedPreferences {

    private const val SHARED_PREFERENCES_NAME = "SLSharedPreferencesKey"
    private const val KEY_UUID = "SLUUIDKey"
    private const val KEY_MEMBER_TOKEN = "kMemberTokenKey"

    /**
     * True as soon as the key exists, whatever its value, so getDecryptedToken may still return
     * null afterwards.
     */
    fun containMemberToken(mContext: Context): Boolean {
        val sharedPreferences = getSharedPreferences(mContext)
        return sharedPreferences?.contains(KEY_MEMBER_TOKEN) == true
    }

    fun getDecryptedToken(mContext: Context): String? {
        // Any exception from either decrypt or the MD5 step is logged and turned into null, so
        // callers only ever see a token or null.
        return try {
            ELAESUtil.decrypt(
                getMemberToken(mContext),
                SLStringCrypto.md5(
                    ELAESUtil.decrypt(getUUID(mContext), SLStringCrypto.md5(""))
                )
            )
        } catch (e: Exception) {
            log("Exception : ${e.localizedMessage}")
            null
        }
    }

    private fun getMemberToken(mContext: Context): String? {
        val sharedPreferences = getSharedPreferences(mContext)
        return sharedPreferences?.getString(KEY_MEMBER_TOKEN, null)
    }

    private fun getUUID(mContext: Context): String? {
        val sharedPreferences = getSharedPreferences(mContext)
        return sharedPreferences?.getString(KEY_UUID, null)
    }

    private fun getSharedPreferences(mContext: Context): SharedPreferences? =
        mContext.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
}
