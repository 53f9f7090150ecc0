/*
 * Holds a category listing payload and lets it pass through Android Parcels as a tree of nested
 * Parcelable types. ShowCategoriesResponse wraps one Data, Data holds lists of Category and
 * AttributeGroup, and each AttributeGroup holds a list of AttributeGroupX. Writing walks down the
 * tree, with each writeToParcel writing its own fields in a fixed order and handing nested items
 * to their own writeToParcel. Each CREATOR reads back in that same order. The Parcel carries no
 * field names, so every write order must stay in step with its matching read order.
 */
package com.mivara.data.api.response

import android.os.Parcel
import android.os.Parcelable

/**
 * The response writes nothing of its own, so it parcels exactly as its Data does.
 */
class ShowCategoriesResponse(
    override val data: Data
) : BaseResponse(), Parcelable {

    /**
     * The first ten properties default to null, but the last six have no defaults, so every caller
     * must pass them even when they are null.
     */
    data class Data(
        val alias: String? = null,
        val attributeGroups: List<AttributeGroup?>? = null,
        val banner: String? = null,
        val bannerUrl: String? = null,
        val categories: List<Category?>? = null,
        val openInApp: Boolean? = null,
        val openInNewWindow: Boolean? = null,
        val selectAllLabel: String? = null,
        val selectAllShowingInMobileNavigation: Boolean? = null,
        val title: String? = null,
        val hasTheme: Boolean?,
        val themeAlias: String?,
        val categoryIcon: String?,
        val appThemeBanner: String?,
        val entryAnimationUrl: String?,
        val entryAnimationWebpUrl: String?
    ) : Parcelable {

        // Nullable values are written as a presence flag followed by the value
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(alias)
            // A list becomes a presence flag, then its size, then a flag and fields for each item.
            // For example, null writes only 0, an empty list writes 1, 0, and [g, null] writes 1,
            // 2, 1, the fields of g, 0.
            if (attributeGroups == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(attributeGroups.size)
                // List items may be null, so each item gets its own flag; createFromParcel adds
                // null back at the same index.
                for (attributeGroup in attributeGroups) {
                    if (attributeGroup == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        attributeGroup.writeToParcel(parcel, flags)
                    }
                }
            }
            // Strings need no flag here because Parcel.writeString accepts null and readString
            // returns it.
            parcel.writeString(banner)
            parcel.writeString(bannerUrl)
            if (categories == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(categories.size)
                for (category in categories) {
                    if (category == null) {
                        parcel.writeInt(0)
                    } else {
                        parcel.writeInt(1)
                        category.writeToParcel(parcel, flags)
                    }
                }
            }
            // A Boolean? takes one or two ints. For example, false writes 1, 0, true writes 1, 1,
            // and null writes only 0.
            if (openInApp == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (openInApp) 1 else 0)
            }
            if (openInNewWindow == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (openInNewWindow) 1 else 0)
            }
            parcel.writeString(selectAllLabel)
            if (selectAllShowingInMobileNavigation == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (selectAllShowingInMobileNavigation) 1 else 0)
            }
            parcel.writeString(title)
            if (hasTheme == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (hasTheme) 1 else 0)
            }
            // These five strings close the record and are read back in this order.
            parcel.writeString(themeAlias)
            parcel.writeString(categoryIcon)
            parcel.writeString(appThemeBanner)
            parcel.writeString(entryAnimationUrl)
            parcel.writeString(entryAnimationWebpUrl)
        }
        /**
         * Zero means the contents hold no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Reads each field in the exact sequence that writeToParcel wrote it. A field added,
         * removed or moved on one side shifts every later read.
         */
        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                val alias = parcel.readString()
                val attributeGroups: ArrayList<AttributeGroup?>?
                if (parcel.readInt() == 0) {
                    attributeGroups = null
                } else {
                    val size = parcel.readInt()
                    // ArrayList(size) only reserves capacity. The list starts empty and repeat
                    // fills it with exactly size entries.
                    attributeGroups = ArrayList(size)
                    repeat(size) {
                        attributeGroups.add(
                            if (parcel.readInt() == 0) null else AttributeGroup.CREATOR.createFromParcel(parcel)
                        )
                    }
                }
                val banner = parcel.readString()
                val bannerUrl = parcel.readString()
                val categories: ArrayList<Category?>?
                if (parcel.readInt() == 0) {
                    categories = null
                } else {
                    val size = parcel.readInt()
                    categories = ArrayList(size)
                    repeat(size) {
                        categories.add(
                            if (parcel.readInt() == 0) null else Category.CREATOR.createFromParcel(parcel)
                        )
                    }
                }
                // The flag int is read before the branch. For a null value, only one int is
                // consumed, which matches the single 0 that was written.
                val openInApp = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val openInNewWindow = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val selectAllLabel = parcel.readString()
                val selectAllShowingInMobileNavigation = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val title = parcel.readString()
                val hasTheme = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val themeAlias = parcel.readString()
                val categoryIcon = parcel.readString()
                val appThemeBanner = parcel.readString()
                val entryAnimationUrl = parcel.readString()
                val entryAnimationWebpUrl = parcel.readString()
                // The arguments are positional and must follow the constructor's property order,
                // not the read order.
                return Data(
                    alias,
                    attributeGroups,
                    banner,
                    bannerUrl,
                    categories,
                    openInApp,
                    openInNewWindow,
                    selectAllLabel,
                    selectAllShowingInMobileNavigation,
                    title,
                    hasTheme,
                    themeAlias,
                    categoryIcon,
                    appThemeBanner,
                    entryAnimationUrl,
                    entryAnimationWebpUrl
                )
            }

            /**
             * This returns an empty array of the requested length, filled with nulls.
             */
            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }




        /**
         * productCount is a mutable, non-null Int with a default of 0, so it is written as a plain
         * int with no presence flag.
         */
        data class Category(
            val alias: String? = null,
            val banner: String? = null,
            val bannerUrl: String? = null,
            val openInApp: Boolean? = null,
            val openInNewWindow: Boolean? = null,
            val selectAllLabel: String? = null,
            val selectAllShowingInMobileNavigation: Boolean? = null,
            val title: String? = null,
            var productCount: Int = 0
        ) : Parcelable {

            /**
             * The order is alias, banner, bannerUrl, openInApp, openInNewWindow, selectAllLabel,
             * selectAllShowingInMobileNavigation, title, productCount. The CREATOR below reads in
             * the same order.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(alias)
                parcel.writeString(banner)
                parcel.writeString(bannerUrl)
                if (openInApp == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(if (openInApp) 1 else 0)
                }
                if (openInNewWindow == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(if (openInNewWindow) 1 else 0)
                }
                parcel.writeString(selectAllLabel)
                if (selectAllShowingInMobileNavigation == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(if (selectAllShowingInMobileNavigation) 1 else 0)
                }
                parcel.writeString(title)
                parcel.writeInt(productCount)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Category> {
                override fun createFromParcel(parcel: Parcel): Category {
                    // Kotlin evaluates arguments left to right, so the reads happen in the written
                    // order. Reordering these arguments would put values into the wrong fields.
                    return Category(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        parcel.readString(),
                        parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<Category?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * The nested list holds non-null AttributeGroupX items, so it carries a presence flag and
         * a size but no per-item flags, unlike the lists in Data.
         */
        data class AttributeGroup(
            val alias: String?,
            val attributeGroups: List<AttributeGroupX>?,
            val selectAllLabel: String?,
            val title: String?,
        ) : Parcelable {

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(alias)
                if (attributeGroups == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(attributeGroups.size)
                    for (attributeGroup in attributeGroups) {
                        // Each item is written directly. No flag precedes it because an item
                        // cannot be null.
                        attributeGroup.writeToParcel(parcel, flags)
                    }
                }
                parcel.writeString(selectAllLabel)
                parcel.writeString(title)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<AttributeGroup> {
                override fun createFromParcel(parcel: Parcel): AttributeGroup {
                    val alias = parcel.readString()
                    val attributeGroups: ArrayList<AttributeGroupX>?
                    if (parcel.readInt() == 0) {
                        attributeGroups = null
                    } else {
                        val size = parcel.readInt()
                        attributeGroups = ArrayList(size)
                        repeat(size) {
                            // Each item is read directly with no flag, matching the write side.
                            // Adding per-item flags on only one side would misalign the reads.
                            attributeGroups.add(AttributeGroupX.CREATOR.createFromParcel(parcel))
                        }
                    }
                    val selectAllLabel = parcel.readString()
                    val title = parcel.readString()
                    return AttributeGroup(alias, attributeGroups, selectAllLabel, title)
                }

                override fun newArray(size: Int): Array<AttributeGroup?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * This holds three nullable strings. attributeAlias is mutable, so it can be changed
             * after parsing.
             */
            data class AttributeGroupX(
                val alias: String?,
                val title: String?,
                var attributeAlias: String?
            ) : Parcelable {

                /**
                 * The strings are written in the order alias, title, attributeAlias. Each may be
                 * null.
                 */
                override fun writeToParcel(parcel: Parcel, flags: Int) {
                    parcel.writeString(alias)
                    parcel.writeString(title)
                    parcel.writeString(attributeAlias)
                }

                override fun describeContents(): Int {
                    return 0
                }

                companion object CREATOR : Parcelable.Creator<AttributeGroupX> {
                    override fun createFromParcel(parcel: Parcel): AttributeGroupX {
                        // Arguments are read left to right and match the write order alias, title,
                        // attributeAlias.
                        return AttributeGroupX(
                            parcel.readString(),
                            parcel.readString(),
                            parcel.readString()
                        )
                    }

                    override fun newArray(size: Int): Array<AttributeGroupX?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }
    }

    /**
     * Zero means the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only data is written. This matches createFromParcel, which reads a Data from the current
     * Parcel position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        data.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<ShowCategoriesResponse> {
        override fun createFromParcel(parcel: Parcel): ShowCategoriesResponse {
            // The Data record starts right at the current position because the response writes
            // nothing before it.
            return ShowCategoriesResponse(Data.CREATOR.createFromParcel(parcel))
        }

        /**
         * This returns an empty array of the requested length, filled with nulls.
         */
        override fun newArray(size: Int): Array<ShowCategoriesResponse?> {
            return arrayOfNulls(size)
        }
    }
}
