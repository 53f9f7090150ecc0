package com.mivara.data.api.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CartResponse(
    @SerializedName("data")
    val `data`: Data?,
    @SerializedName("logEvents")
    val logEvents: LogEvent?
) : BaseResponse(), Parcelable {
    @Parcelize
    data class Data(

        @SerializedName("lastUpdatedAt")
        val lastUpdatedAt: String?,

        @SerializedName("isLogoutOnCart")
        val isLogoutOnCart: Boolean?,

        @SerializedName("items")
        val items: List<Item?>?,

        @SerializedName("totalQuantity")
        val totalQuantity: Int?,

        @SerializedName("totalPrice")
        val totalPrice: Int?
    ) : Parcelable {
        /**
         * Entries in items may be null, and so may every field, because Gson fills nothing in for
         * missing keys despite Kotlin types.
         */
        @Parcelize
        data class Item(
            @SerializedName("isUpdating")
            val isUpdating: Boolean?,

            @SerializedName("product_id")
            val productId: String?,

            @SerializedName("product_name")
            val productName: String?,

            @SerializedName("quantity")
            val quantity: Int?,

            @SerializedName("stockStatus")
            val stockStatus: String?,

            @SerializedName("price")
            val price: Int?,

            @SerializedName("total_amount")
            val totalAmount: Int?,

            @SerializedName("image")
            val image: String?
        ) : Parcelable
    }

    @Parcelize
    data class LogEvent(
        val ADD_TO_CART: ADDTOCART?
    ) : Parcelable {
        @Parcelize
        data class ADDTOCART(
            val parameter: Parameter?
        ) : Parcelable {
            @Parcelize
            data class Parameter(
                val currency: String?,

                val items: List<Item>?,

                val value: Double?
            ) : Parcelable {
                @Parcelize
                data class Item(
                    val item_brand: String?,

                    val item_category: String?,

                    val item_id: String?,

                    val item_name: String?,

                    val item_variant: String?,

                    val price: Double?,

                    val quantity: Int?
                ) : Parcelable
            }
        }
    }
}
