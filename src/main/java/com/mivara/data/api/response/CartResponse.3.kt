package com.mivara.data.api.response

import android.os.Parcel
import android.os.Parcelable

class CartResponse : BaseResponse(), Parcelable {

    class Data(private val amount: String?) : Parcelable {

        /**
         * The order of fields in writeToParcel fixes the parcel layout. The reading side must
         * consume values in exactly this sequence, so reordering or inserting a field here changes
         * the format.
         */
        data class Item(
            val accessories: MutableList<Accessory?>?,
            val hasAccessoryCategories: Boolean?,
            val accessoryCategories: MutableList<AccessoryCategory?>?,
            val amount: String?,
            val greetingPlate: GreetingPlate?,
            val hasGreetingPlates: Boolean?,
            val digitalBlessingGreetingPlate: DigitalBlessing?,
            val hasDigitalBlessingGreetingPlates: Boolean?,
            val id: String?,
            var isUnavailable: Boolean?,
            var isUnavailableMessage: String?,
            val quantityEditable: Boolean?,
            val options: MutableList<Option?>?,
            val hasOptions: Boolean?,
            val prices: Prices?,
            val productId: String?,
            val quantity: Int?,
            val thumbnail: String?,
            val title: String?,
            val variantId: String?,
            val variantTitle: String?,
            val unit: String?,
            var isFavourite: Boolean
        ) : Parcelable {

            /**
             * 0 means none of the written values contain file descriptors.
             */
            override fun describeContents(): Int = 0

            // Nullable values are preceded by a presence flag: 0 for null, 1 followed by the value.
            override fun writeToParcel(dest: Parcel, flags: Int) {
                val accessories = this.accessories
                if (accessories == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    // A list writes its flag, then its size, then one presence flag per element.
                    // Two accessories with the second null write 1, 2, 1, <accessory>, 0.
                    dest.writeInt(accessories.size)
                    for (accessory in accessories) {
                        if (accessory == null) {
                            dest.writeInt(0)
                        } else {
                            dest.writeInt(1)
                            // Each element writes its own fields inline, so its layout is part of
                            // this one.
                            accessory.writeToParcel(dest, flags)
                        }
                    }
                }
                val hasAccessoryCategories = this.hasAccessoryCategories
                if (hasAccessoryCategories == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    // A non-null Boolean takes two ints. true writes 1, 1 and false writes 1, 0.
                    dest.writeInt(if (hasAccessoryCategories) 1 else 0)
                }
                val accessoryCategories = this.accessoryCategories
                if (accessoryCategories == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(accessoryCategories.size)
                    for (category in accessoryCategories) {
                        if (category == null) {
                            dest.writeInt(0)
                        } else {
                            dest.writeInt(1)
                            category.writeToParcel(dest, flags)
                        }
                    }
                }
                // writeString encodes null itself, so strings get no separate presence flag.
                dest.writeString(amount)
                val greetingPlate = this.greetingPlate
                if (greetingPlate == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    greetingPlate.writeToParcel(dest, flags)
                }
                val hasGreetingPlates = this.hasGreetingPlates
                if (hasGreetingPlates == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(if (hasGreetingPlates) 1 else 0)
                }
                val digitalBlessingGreetingPlate = this.digitalBlessingGreetingPlate
                if (digitalBlessingGreetingPlate == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    digitalBlessingGreetingPlate.writeToParcel(dest, flags)
                }
                val hasDigitalBlessingGreetingPlates = this.hasDigitalBlessingGreetingPlates
                if (hasDigitalBlessingGreetingPlates == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(if (hasDigitalBlessingGreetingPlates) 1 else 0)
                }
                dest.writeString(id)
                // isUnavailable is a var, so it is read once into a local. The null check and the
                // written value then see the same value, and the smart cast holds.
                val isUnavailable = this.isUnavailable
                if (isUnavailable == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(if (isUnavailable) 1 else 0)
                }
                dest.writeString(isUnavailableMessage)
                val quantityEditable = this.quantityEditable
                if (quantityEditable == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(if (quantityEditable) 1 else 0)
                }
                val options = this.options
                if (options == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(options.size)
                    for (option in options) {
                        if (option == null) {
                            dest.writeInt(0)
                        } else {
                            dest.writeInt(1)
                            option.writeToParcel(dest, flags)
                        }
                    }
                }
                val hasOptions = this.hasOptions
                if (hasOptions == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    dest.writeInt(if (hasOptions) 1 else 0)
                }
                val prices = this.prices
                if (prices == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    prices.writeToParcel(dest, flags)
                }
                dest.writeString(productId)
                val quantity = this.quantity
                if (quantity == null) {
                    dest.writeInt(0)
                } else {
                    dest.writeInt(1)
                    // A quantity of 3 writes 1, 3, and a null quantity writes a single 0.
                    dest.writeInt(quantity)
                }
                dest.writeString(thumbnail)
                dest.writeString(title)
                dest.writeString(variantId)
                dest.writeString(variantTitle)
                dest.writeString(unit)
                // isFavourite is non-null, so it is written as one int with no presence flag.
                dest.writeInt(if (isFavourite) 1 else 0)
            }
        }
    }
}
