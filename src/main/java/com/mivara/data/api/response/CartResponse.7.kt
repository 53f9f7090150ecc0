package com.mivara.data.api.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson can leave any field null when its key is missing, so every property is nullable. Only these
 * constructor properties go into the parcel; anything held by BaseResponse is not carried across.
 */
@Parcelize
data class CartResponse(
    @SerializedName("data") val data: Data?,
    @SerializedName("log_events") val logEvents: LogEvent?
) : BaseResponse(), Parcelable {

    /**
     * Both the list and its elements may be null, so callers must skip null entries as well as
     * handle a missing list.
     */
    @Parcelize
    data class Data(
        @SerializedName("miniCartBtn") val miniCartBtn: MiniCartBtn?,
        @SerializedName("unavailableItems") val unavailableItems: List<UnavailableItem>?,
        @SerializedName("availableItems") val availableItems: List<AvailableItems>?,
        @SerializedName("componentControl") val componentControl: Boolean?,
        @SerializedName("caption") val caption: Caption?,
        @SerializedName("cartDetails") val cartDetails: List<CartDetails?>?,
        @SerializedName("pickup") val pickup: Pickup?,
        @SerializedName("checkout") val checkout: Checkout?,
    ) : Parcelable {

        @Parcelize
        data class Pickup(
            @SerializedName("byStoredPickup") val byStoredPickup: Boolean?,
            @SerializedName("timeslot") val timeslot: String?,
            @SerializedName("date") val date: String?,
            @SerializedName("delivery") val delivery: Delivery?,
            @SerializedName("dateTimeslotTitle") val dateTimeslotTitle: String?,
            @SerializedName("pickupMethod") val pickupMethod: String?,
            @SerializedName("store") val store: Store?,
            @SerializedName("storedPickup") val storedPickup: StoredPickup?,
        ) : Parcelable {

            @Parcelize
            data class Store(
                @SerializedName("dateAndTime") val dateAndTime: DateAndTime?,
                @SerializedName("district") val district: District?,
                @SerializedName("area") val area: Area?,
                @SerializedName("store") val store: StoreDetails?,
            ) : Parcelable {

                @Parcelize
                data class Area(
                    @SerializedName("alias") val alias: String?,
                    @SerializedName("title") val title: String?
                ) : Parcelable

                @Parcelize
                data class District(
                    @SerializedName("alias") val alias: String?,
                    @SerializedName("title") val title: String?
                ) : Parcelable

                @Parcelize
                data class StoreDetails(
                    @SerializedName("id") val id: String?,
                    @SerializedName("address") val address: String?
                ) : Parcelable {
                    // Printed under the name of the "store" object it is read from.
                    override fun toString(): String = "Store(id=$id, address=$address)"
                }

                @Parcelize
                data class DateAndTime(
                    @SerializedName("date") val date: String?,
                    @SerializedName("timeslot") val timeslot: String?,
                    @SerializedName("title") val title: String?,
                ) : Parcelable
            }

            @Parcelize
            data class StoredPickup(
                @SerializedName("id") val id: String?,
                @SerializedName("title") val title: String?,
            ) : Parcelable
        }
    }

    /**
     * This is declared on CartResponse but is read from data.checkout; the top level has no
     * checkout key.
     */
    @Parcelize
    data class Checkout(
        @SerializedName("label") val label: String?,
        @SerializedName("tax") val tax: Tax?,
        @SerializedName("subTotal") val subTotal: SubTotal?,
        @SerializedName("subscription") val subscription: Subscription?,
        @SerializedName("grandTotal") val grandTotal: GrandTotal?,
    ) : Parcelable {

        /**
         * Amounts are kept as the strings received, so any arithmetic needs parsing first.
         */
        @Parcelize
        data class Tax(
            @SerializedName("label") val label: String?,
            @SerializedName("amount") val amount: String?,
        ) : Parcelable

        @Parcelize
        data class SubTotal(
            @SerializedName("label") val label: String?,
            @SerializedName("info") val info: String?,
            @SerializedName("amount") val amount: String?,
        ) : Parcelable

        @Parcelize
        data class Subscription(
            @SerializedName("label") val label: String?,
            @SerializedName("info") val info: String?,
            @SerializedName("amount") val amount: String?,
        ) : Parcelable

        @Parcelize
        data class GrandTotal(
            @SerializedName("label") val label: String?,
            @SerializedName("amount") val amount: String?,
        ) : Parcelable
    }

    /**
     * The key is snake_case, unlike the camelCase keys under data. A rename must keep each
     * SerializedName value.
     */
    @Parcelize
    data class LogEvent(
        @SerializedName("impression") val impression: Impression?,
        @SerializedName("click") val click: Click?,
    ) : Parcelable {

        @Parcelize
        data class Impression(
            @SerializedName("event") val event: String?,
            @SerializedName("list_name") val listName: String?,
            @SerializedName("products") val products: ArrayList<Products>?,
        ) : Parcelable {

            /**
             * Gson fails the whole parse if position holds a fraction such as 1.5. It is null when
             * the key is absent.
             */
            @Parcelize
            data class Products(
                @SerializedName("name") val name: String?,
                @SerializedName("id") val id: String?,
                @SerializedName("dimension4") val dimension4: String?,
                @SerializedName("dimension5") val dimension5: String?,
                @SerializedName("position") val position: Int?,
            ) : Parcelable
        }

        @Parcelize
        data class Click(
            @SerializedName("event") val event: String?,
            @SerializedName("list_name") val listName: String?,
            @SerializedName("products") val products: ArrayList<Products>?,
        ) : Parcelable {

            /**
             * This has the same shape as Impression.Products but is a separate type, so moving
             * items between the two lists needs a field-by-field copy.
             */
            @Parcelize
            data class Products(
                @SerializedName("name") val name: String?,
                @SerializedName("id") val id: String?,
                @SerializedName("dimension4") val dimension4: String?,
                @SerializedName("dimension5") val dimension5: String?,
                @SerializedName("position") val position: Int?,
            ) : Parcelable
        }
    }
}
