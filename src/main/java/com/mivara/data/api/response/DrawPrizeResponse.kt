/*
 * Models a single lucky-draw prize reply so it can be passed through an Android Parcel. The outer
 * response writes a presence flag and then hands off to the nested Content, which writes its
 * fields in a fixed order. Each CREATOR reads the values back in exactly that order, so any added,
 * removed or reordered field must be changed in both the writer and the reader.
 */
package com.mivara.data.api.response

import android.os.Parcel
import android.os.Parcelable

data class DrawPrizeResponse(
    override val content: Content?
) : LuckyDrawBaseResponse(), Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0/1 marks whether the content is present
        if (content == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            content.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android can find it when unparcelling. The first int is the presence flag
     * written above, and Content is read only when that flag is nonzero.
     */
    companion object CREATOR : Parcelable.Creator<DrawPrizeResponse> {
        override fun createFromParcel(parcel: Parcel): DrawPrizeResponse {
            return DrawPrizeResponse(
                if (parcel.readInt() == 0) null else Content.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<DrawPrizeResponse?> {
            return arrayOfNulls(size)
        }
    }

    data class Content(
        val prizeId: Int?,
        val prizeIconId: String?,
        val prizeName: String?,
        val prizeImageUrl: String?,
        val prizeThankyou: Boolean?
    ) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Nullable values are preceded by a 0/1 presence marker
            if (prizeId == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(prizeId)
            }
            dest.writeString(prizeIconId)
            dest.writeString(prizeName)
            dest.writeString(prizeImageUrl)
            if (prizeThankyou == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The Boolean is stored as an int after its presence flag: true writes 1 then 1,
                // false writes 1 then 0, and null writes a single 0.
                dest.writeInt(if (prizeThankyou) 1 else 0)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Content> {
            override fun createFromParcel(parcel: Parcel): Content {
                // Constructor arguments are evaluated left to right, matching the writer's order:
                // flag and id, three strings, then flag and boolean.
                return Content(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Content?> {
                return arrayOfNulls(size)
            }
        }
    }
}
