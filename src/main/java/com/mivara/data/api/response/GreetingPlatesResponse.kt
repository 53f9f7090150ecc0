/*
 * Holds a response whose data is a list of plate items; each item has nullable display fields and
 * optional input options with layout hints in FieldMeta.
 */
package com.mivara.data.api.response

class GreetingPlatesResponse(
    override val data: List<Data>
) : BaseResponse() {
    data class Data(
        val id: String?,
        val options: List<Option>?,
        val priceValue: Int?,
        val thumbnail: String?,
        val title: String?,
        val type: String?,
        val serviceInformation: String?,
        val tnc: String?,
        val instruction: String?
    ) {
        /**
         * The value field is the only var here, so it can be reassigned after construction while
         * every other field stays fixed.
         */
        data class Option(
            val fieldMeta: FieldMeta?,
            val id: String?,
            val note: String?,
            val placeholder: String?,
            var value: String?
        ) {
            data class FieldMeta(
                val fullwidth_1_1: Int?,
                val halfwidth_1_1: Int?,
                val maxRows: Int?
            )
        }
    }
}
