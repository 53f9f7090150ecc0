/*
 * Models a response whose data list holds items with a price, text blocks and input options, each
 * option carrying layout hints in a nested meta object.
 */
package com.mivara.data.api.response

class DigitalBlessingsResponse(
    override val data: List<Data>
) : BaseResponse() {
    data class Data(
        val id: String?,
        val options: List<Option?>?,
        val priceValue: Int?,
        val thumbnail: String?,
        val title: String?,
        val type: String?,
        val serviceInformation: String?,
        val tnc: String?,
        val instruction: String?
    ) {
        data class Option(
            val fieldMeta: FieldMeta?,
            val note: String?,
            val placeholder: String?,
            var id: String?,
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
