/*
 * Popups reply that kotlinx Parcelize makes Parcelable, together with each entry, so it can be
 * passed through an Android Bundle or Intent.
 */
package com.mivara.data.api.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PopupsResponse(
    override val data: List<Data>
) : BaseResponse(), Parcelable {

    @Parcelize
    data class Data(
        val image: String?,
        val open_in_new_window: Boolean?,
        val openInApp: Boolean?,
        val url: String?
    ) : Parcelable
}
