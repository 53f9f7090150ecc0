/*
 * Models a list of announcements, each with colors, a title, a URL and options for how it opens.
 */
package com.mivara.data.api.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so this response and its Data entries can be written
 * into a Bundle or an Intent.
 */
@Parcelize
class AnnouncementsResponse(
    override val data: List<Data>
) : BaseResponse(), Parcelable {
    @Parcelize
    data class Data(
        val backgroundColor: String?,
        val fontColor: String?,
        val openInApp: Boolean?,
        val openInNewWindow: Int?,
        val title: String?,
        val url: String?
    ) : Parcelable
}
