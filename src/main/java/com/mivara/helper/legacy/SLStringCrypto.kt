package com.mivara.helper.legacy

import java.security.MessageDigest

/**
 * String digests as the older app version computed them.
 */
object SLStringCrypto {
    /** MD5 of the UTF-8 bytes of [input], as 32 lowercase hex characters. */
    fun md5(input: String): String =
        MessageDigest.getInstance("MD5")
            .digest(input.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
