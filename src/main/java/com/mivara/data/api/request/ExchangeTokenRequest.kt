/*
 * Groups device name, platform and oldToken; all three are nullable and none has a default.
 */
package com.mivara.data.api.request

data class ExchangeTokenRequest(
    val deviceName: String?,
    val platform: String?,
    val oldToken: String?,
)
