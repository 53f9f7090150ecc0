/*
 * Carries a single nullable code for a membership upgrade request.
 */
package com.mivara.data.api.request

data class UpgradeMembershipRequest(
    val code: String?
)
