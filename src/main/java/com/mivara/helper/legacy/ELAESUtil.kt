package com.mivara.helper.legacy

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * AES decryption of values written by the older app version: Base64 text, AES/ECB with PKCS#7
 * padding, the key being the UTF-8 bytes of the key string (a 32-character MD5 hex digest, so
 * AES-256). Throws on a missing or malformed value.
 */
object ELAESUtil {
    fun decrypt(data: String?, key: String): String {
        requireNotNull(data) { "No data to decrypt" }
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES"))
        return String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)), Charsets.UTF_8)
    }
}
