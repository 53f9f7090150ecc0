/*
 * Holds two answer fields and an other_reason text, all nullable.
 */
package com.mivara.data.api.request

data class AccountDeletionRequest(
    val Q1: String?,
    val Q2: String?,
    val other_reason: String?,
)
