/*
 * Carries a list of banner entries that can be passed through a Parcel.
 */
package com.mivara.data.api.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class HomeBannerResponse(
    override val data: List<Data>
) : BaseResponse(), Parcelable {

    @Parcelize
    data class Data(
        val banner: String?,
        val open_in_new_window: Boolean?,
        val openInApp: Boolean?,
        val url: String?
    ) : Parcelable
}
