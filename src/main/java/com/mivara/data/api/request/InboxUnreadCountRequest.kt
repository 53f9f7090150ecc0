/*
 * Pairs a nullable language_code with a non-null unread flag that callers must always supply.
 */
package com.mivara.data.api.request

data class InboxUnreadCountRequest(
    val language_code: String?,
    val unread: Boolean
)
