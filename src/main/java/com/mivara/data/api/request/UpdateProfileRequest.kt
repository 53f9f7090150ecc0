/*
 * Holds the profile fields sent in an update request; every field is nullable, so any of them may
 * be left unset.
 */
package com.mivara.data.api.request

data class UpdateProfileRequest(
    val lastName: String?,
    val firstName: String?,
    val gender: String?,
    val mobile: String?,
    val email: String?,
    val octopus: String?,
    val receivePromo: Boolean?,
    val countryCode: String?,
    val birthDay: String?,
    val birthMonth: String?,
    val _method: String?
)
