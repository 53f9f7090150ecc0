/*
 * Holds a store's optional id and title for checkout.
 */
package com.mivara.data.api.model

data class CheckOutStoreModel(
        val id: String?,
        val title: String?
)
