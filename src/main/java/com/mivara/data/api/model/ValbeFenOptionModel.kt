/*
 * Holds one option or input field, with optional size limits and a placeholder in two languages,
 * and lets an Android Parcel carry it between components. Each of the three classes writes its
 * fields in a fixed order, and its Creator reads them back in that same order. Nullable nested
 * objects and nullable Ints are preceded by a 0/1 presence flag, while strings are written
 * directly because Parcel's writeString accepts null. The outer writeToParcel calls the nested
 * writeToParcel methods and its Creator calls the nested CREATORs, so all three share one stream
 * layout.
 */
package com.mivara.data.api.model

import android.os.Parcel
import android.os.Parcelable

data class ValbeFenOptionModel(
        val fieldMeta: FieldMeta?,
        val fieldType: String?,
        val note: String?,
        val id: String?,
        val thumbnail: String?,
        val title: String?,
        val placeholder: PlaceHolder?,
        var value: String?): Parcelable{
    /**
     * Three optional Int limits, each sent over the parcel as a presence flag followed by the
     * value when present.
     */
    data class FieldMeta(
            val maxRows: Int?,
            val maxHalfwidthCharacters: Int?,
            val maxFullwidthCharacters: Int?): Parcelable{
        class Creator : Parcelable.Creator<FieldMeta> {
            /**
             * Reads a presence flag before each Int, and a 0 flag yields null without reading a
             * value, so the stream 0,1,40,0 gives maxRows=null, maxHalfwidthCharacters=40 and
             * maxFullwidthCharacters=null.
             */
            override fun createFromParcel(parcel: Parcel) = FieldMeta(
                    maxRows = if(parcel.readInt() == 0){
                        null
                    } else{
                        parcel.readInt()
                    },
                    maxHalfwidthCharacters = if(parcel.readInt() == 0){
                        null
                    } else{
                        parcel.readInt()
                    },
                    maxFullwidthCharacters = if(parcel.readInt() == 0){
                        null
                    } else{
                        parcel.readInt()
                    }
            )

            override fun newArray(size: Int): Array<FieldMeta?> {
                return arrayOfNulls(size)
            }


        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<FieldMeta> = FieldMeta.Creator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Each Int is written as a flag and then the value, so 5 becomes 1,5 and null becomes
            // just 0; createFromParcel must read the fields in this same order.
            if(maxRows == null){
                dest.writeInt(0)
            }else {
                dest.writeInt(1)
                dest.writeInt(maxRows)
            }

            if(maxHalfwidthCharacters == null){
                dest.writeInt(0)
            }else {
                dest.writeInt(1)
                dest.writeInt(maxHalfwidthCharacters)
            }

            if(maxFullwidthCharacters == null){
                dest.writeInt(0)
            }else {
                dest.writeInt(1)
                dest.writeInt(maxFullwidthCharacters)
            }
        }

    }

    data class PlaceHolder(
            val hk: String?,
            val en: String)
        : Parcelable {
        class Creator : Parcelable.Creator<PlaceHolder> {
            override fun createFromParcel(parcel: Parcel) = PlaceHolder(
                    hk = parcel.readString(),
                    en = parcel.readString()
            )

            override fun newArray(size: Int): Array<PlaceHolder?> {
                return arrayOfNulls(size)
            }

        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PlaceHolder> = PlaceHolder.Creator()
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes hk and then en with no presence flags, and the Creator reads them back in the
         * same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {

            dest.writeString(hk)

            dest.writeString(en)
        }

    }

    class Creator : Parcelable.Creator<ValbeFenOptionModel> {
        override fun createFromParcel(parcel: Parcel) = ValbeFenOptionModel(
                fieldMeta = if(parcel.readInt() == 0) {
                    null
                } else {
                    FieldMeta.CREATOR.createFromParcel(parcel)
                },
                fieldType = parcel.readString(),
                note = parcel.readString(),
                id = parcel.readString(),
                thumbnail = parcel.readString(),
                title = parcel.readString(),
                placeholder = if(parcel.readInt() == 0){
                    null
                }
                else{
                    PlaceHolder.CREATOR.createFromParcel(parcel)
                },
                value = parcel.readString()
        )

        override fun newArray(size: Int): Array<ValbeFenOptionModel?> {
            return arrayOfNulls(size)
        }

    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValbeFenOptionModel> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the argument order in Creator.createFromParcel, since
     * swapping any two fields shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if(fieldMeta == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            fieldMeta.writeToParcel(dest, flags)
        }
        dest.writeString(fieldType)
        dest.writeString(note)
        dest.writeString(id)
        dest.writeString(thumbnail)
        dest.writeString(title)

        if(placeholder == null){
            dest.writeInt(0)
        }else {
            dest.writeInt(1)
            placeholder.writeToParcel(dest,flags)
        }
        // value is a var, so the parcel carries whatever it holds at the moment of writing.
        dest.writeString(value)

    }
}
