/*
 * Holds, per named input such as email or password, a nullable list of strings; a null field means
 * the source gave no list for that input.
 */
package com.mivara.data.api.error

data class CommonErrorModel(
    val lastName: List<String>?,
    val firstName: List<String>?, 
    val gender: List<String>?,
    val birthDay: List<String>?,
    val birthMonth: List<String>?,
    val mobile: List<String>?,
    val email: List<String>?,
    val octopus: List<String>?,
    val password: List<String>?,
    val passwordConfirmation: List<String>?,
    val regCode: List<String>?,
    val oldPassword: List<String>?,
    val newPassword: List<String>?,
    val newPasswordConfirmation: List<String>?,
    val loginIdentifier: List<String>?
)
