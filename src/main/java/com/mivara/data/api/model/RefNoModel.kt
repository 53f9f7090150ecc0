/*
 * Wraps a single optional reference number string.
 */
package com.mivara.data.api.model

data class RefNoModel(
        val refNo: String?
)
