/*
 * Holds an otp and a platform, both nullable without defaults, so callers pass both.
 */
package com.mivara.data.api.request

data class MemberActivateRequest(
    val otp: String?,
    val platform: String?,
)
