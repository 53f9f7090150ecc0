/*
 * Carries a non-null list of greeting plates typed by ProductDetailResponse's nested class.
 */
package com.mivara.data.api.response

data class DigitalBlessingGreetingPlatesResponse(
    override val data: List<ProductDetailResponse.DigitalBlessingGreetingPlates>
) : BaseResponse()
