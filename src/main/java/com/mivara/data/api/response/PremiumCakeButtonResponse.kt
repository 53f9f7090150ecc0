/*
 * Carries nullable PremiumCakeResponse entries as BaseResponse data, plus a nested Item describing
 * one button.
 */
package com.mivara.data.api.response

data class PremiumCakeButtonResponse(
    override val data: List<PremiumCakeResponse?>
) : BaseResponse() {
    /**
     * Each field defaults to null when absent.
     */
    data class Item(
        val backgroundColorCSS: String? = null,
        val hoverBackgroundColorCSS: String? = null,
        val link: String? = null,
        val text: String? = null,
        val textColor: String? = null
    )
}
