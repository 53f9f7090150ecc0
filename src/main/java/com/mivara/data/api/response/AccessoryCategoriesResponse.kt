/*
 * Models a response listing accessory categories, each with a title, a description, a layout and a
 * nullable accessory list.
 */
package com.mivara.data.api.response

import com.mivara.data.api.model.AccessoryModel

data class AccessoryCategoriesResponse(
    override val data: List<Data>
) : BaseResponse() {
    /**
     * select is typed Any, so its shape is not fixed here.
     */
    data class Data(
        val accessories: List<AccessoryModel>?,
        val description: String?,
        val layout: String?,
        val select: Any?,
        val title: String?
    )

    data class Prices(
        val crossoutable: Any?,
        val orderable: Any?
    )
}
