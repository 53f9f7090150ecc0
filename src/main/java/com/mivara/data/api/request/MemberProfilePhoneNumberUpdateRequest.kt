/*
 * Groups country code, mobile and otp together; all three are nullable with no defaults.
 */
package com.mivara.data.api.request

data class MemberProfilePhoneNumberUpdateRequest(
    val countryCode: String?,
    val mobile: String?,
    val otp: String?,
)
