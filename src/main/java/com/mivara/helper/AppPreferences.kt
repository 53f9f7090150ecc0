/*
 * Keeps the app's session, profile, notification, dynamic-link, membership and feature-flag values
 * in one encrypted key-value store and exposes each one as a property of a singleton. Simple
 * strings, ints, longs and booleans are bound to a constant key through extension delegates over
 * the store. Structured values (the profile, the font-size map, the inbox read list and the
 * transfer voucher) use inline delegates that turn the value into JSON with Gson on write and
 * parse it again on every read. The store is built once, when the object is first accessed, and
 * every delegate captures that same instance during the same initialisation.
 */
package com.mivara.helper

import com.google.gson.Gson
import com.mivara.App
import com.mivara.data.api.response.ShowProfileResponse
import com.mivara.data.model.enumeration.AppDynamicLink
import com.mivara.helper.extension.boolean
import com.mivara.helper.extension.int
import com.mivara.helper.extension.long
import com.mivara.helper.extension.stringNullable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import android.content.SharedPreferences
import android.graphics.Color
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys

/**
 * Kotlin runs these initialisers top to bottom on first access, so mSharedPreferences must stay
 * declared above every delegate that uses it; placed below them, the delegates would be built
 * before the store exists and initialisation would fail.
 */
object AppPreferences {

    // Encrypted preferences: the master key lives in the Android keystore,
    // preference keys are encrypted with AES256-SIV and values with AES256-GCM.
    private var mSharedPreferences: SharedPreferences = run {
        // create the master key on first use; later launches find it under the same alias, so
        // data already written stays readable
        val masterKeyAlias: String = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)

        // Renaming "app_prefs" would start from an empty store.
        EncryptedSharedPreferences.create(
            "app_prefs",
            masterKeyAlias,
            App.instance,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }

    /**
     * Each constant's text is the key actually stored, so renaming one leaves the old entry behind
     * and the property reads as if nothing had been saved.
     */
    private const val KEY_MEMBER_TOKEN = "KEY_MEMBER_TOKEN"
    var memberToken by mSharedPreferences.stringNullable(KEY_MEMBER_TOKEN)

    private const val KEY_CUSTOMER_TOKEN = "KEY_CUSTOMER_TOKEN"
    var customerToken by mSharedPreferences.stringNullable(KEY_CUSTOMER_TOKEN)

    private const val KEY_CART_COUNT = "KEY_CART_COUNT"
    var cartCount by mSharedPreferences.int(KEY_CART_COUNT)

    private const val KEY_FAVOURITE_COUNT = "KEY_FAVOURITE_COUNT"
    var favouriteCount by mSharedPreferences.int(KEY_FAVOURITE_COUNT)

    private const val KEY_POPUP_LAST_OPEN_TIME = "KEY_POPUP_LAST_OPEN_TIME"
    var popUpLastOpenTime by mSharedPreferences.long(KEY_POPUP_LAST_OPEN_TIME)

    private const val KEY_MEMBER_DATA = "KEY_MEMBER_DATA"
    /**
     * Every get parses the stored JSON again and returns a new object, so changing fields on the
     * result stores nothing until the whole value is assigned back.
     */
    var memberData: ShowProfileResponse.Data? by object : ReadWriteProperty<Any, ShowProfileResponse.Data?> {
        override fun getValue(thisRef: Any, property: KProperty<*>): ShowProfileResponse.Data? {
            val profile = mSharedPreferences?.getString(KEY_MEMBER_DATA, null)

            // getString gives null when the key is missing, and an empty string is also treated as
            // no profile, so neither case reaches Gson.
            if (profile.isNullOrEmpty()) {
                return null
            }

            return Gson().fromJson(profile, ShowProfileResponse.Data::class.java)
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: ShowProfileResponse.Data?) {
            // Assigning null does not remove the key; Gson writes the text "null", and the next
            // read parses that back to null, so the property still reads as null.
            val profileInString: String = Gson().toJson(value)
            // apply() updates the in-memory map at once and writes to disk in the background, so a
            // read straight after this already sees the new value.
            mSharedPreferences?.edit()?.putString(KEY_MEMBER_DATA, profileInString)?.apply()
        }
    }
    /*************************************************************
     *                Push Notification related
     *************************************************************/
    // push related
    private const val KEY_FCM_TOKEN = "KEY_FCM_TOKEN"
    var fcmToken by mSharedPreferences.stringNullable(KEY_FCM_TOKEN)

    private const val KEY_PUSH_ENCRYPTED_ID = "KEY_PUSH_ENCRYPTED_ID"
    var pushEncryptedId by mSharedPreferences.stringNullable(KEY_PUSH_ENCRYPTED_ID)

    /*************************************************************
     *                UUID related
     *************************************************************/
    // UUID
    private const val KEY_UUID = "KEY_UUID"
    var uuid by mSharedPreferences.stringNullable(KEY_UUID)

    /*************************************************************
     *                Dynamic link related
     *************************************************************/
    // Dynamic link
    private const val KEY_DYNAMIC_LINK_COUPON_BARCODE = "KEY_DYNAMIC_LINK_COUPON_BARCODE"
    var dynamicLinkCouponBarCode by mSharedPreferences.stringNullable(KEY_DYNAMIC_LINK_COUPON_BARCODE)

    private const val KEY_DYNAMIC_LINK_ESTAMP_NUMBER = "KEY_DYNAMIC_LINK_ESTAMP_NUMBER"
    var dynamicLinkEStampNumber by mSharedPreferences.stringNullable(KEY_DYNAMIC_LINK_ESTAMP_NUMBER)

    // color
    private const val KEY_BLUE_STATUS_BAR_COLOR = "KEY_BLUE_STATUS_BAR_COLOR"
    var blueStatusBarColor by mSharedPreferences.int(KEY_BLUE_STATUS_BAR_COLOR, Color.WHITE)

    // push
    private const val KEY_PUSH_IS_ON = "KEY_PUSH_IS_ON"
    var pushIsOn by mSharedPreferences.boolean(KEY_PUSH_IS_ON, true)

    // label font scale
    private const val KEY_LABEL_FONT_SIZE_MAP = "KEY_LABEL_FONT_SIZE_MAP"
    /**
     * Gson is given only the raw Map class, so it builds a map with String keys, and JSON numbers
     * become Double; for example, a stored 1 reads back as 1.0.
     */
    var labelFontSizeMap: Map<String, Double>? by object : ReadWriteProperty<Any, Map<String, Double>?> {
        // This single map is created with the delegate and is returned on every read while nothing
        // is stored, so all callers receive the same instance.
        private val defaultValue = mutableMapOf<String, Double>()
        override fun getValue(thisRef: Any, property: KProperty<*>): Map<String, Double>? {
            val mapString = mSharedPreferences?.getString(KEY_LABEL_FONT_SIZE_MAP, null)

            if (mapString.isNullOrEmpty()) {
                // Example: before any write, a read returns the empty default. After
                // labelFontSizeMap = null, the stored text is "null", which is not empty, so the
                // read continues to Gson and returns null instead of the empty map.
                return defaultValue
            }

            // The cast is unchecked, so the entries are whatever the stored JSON holds; only data
            // written by setValue is sure to give String keys with Double values.
            @Suppress("UNCHECKED_CAST")
            return Gson().fromJson<Map<String, Double>>(mapString, Map::class.java)
        }

        // The whole map is written as one JSON object and replaces the stored one without merging,
        // so changing one label's size means assigning the full map.
        override fun setValue(thisRef: Any, property: KProperty<*>, value: Map<String, Double>?) {
            val mapString = Gson().toJson(value)
            mSharedPreferences?.edit()?.putString(KEY_LABEL_FONT_SIZE_MAP, mapString)?.apply()
        }
    }

    // close announcements time
    private const val KEY_ANNOUNCEMENTS_CLOSE_TIME = "KEY_ANNOUNCEMENTS_CLOSE_TIME"
    var announcementsCloseTime by mSharedPreferences.long(KEY_ANNOUNCEMENTS_CLOSE_TIME)

    // inbox message read list
    private const val KEY_CUSTOMER_INBOX_READ_ID_LIST = "KEY_CUSTOMER_INBOX_READ_ID_LIST"
    /**
     * The ids are kept as one JSON array string, so marking a message read means reading the list,
     * adding the id and assigning the whole list back.
     */
    var customerInboxReadIdList: List<String>? by object : ReadWriteProperty<Any, List<String>?> {
        // Unlike labelFontSizeMap, the fallback here is null, so an empty store reads as null
        // rather than an empty list.
        private val defaultValue: List<String>? = null
        override fun getValue(thisRef: Any, property: KProperty<*>): List<String>? {
            val rawString = mSharedPreferences?.getString(KEY_CUSTOMER_INBOX_READ_ID_LIST, null)

            if (rawString.isNullOrEmpty()) {
                return defaultValue
            }

            // With the raw List class, Gson returns a list whose elements are strings when the
            // stored array holds strings, which is what setValue writes.
            @Suppress("UNCHECKED_CAST")
            return Gson().fromJson<List<String>>(rawString, List::class.java)
        }

        // Assigning null stores "null", and Gson parses that back to null on the next read, the
        // same as an empty store.
        override fun setValue(thisRef: Any, property: KProperty<*>, value: List<String>?) {
            val rawString: String = Gson().toJson(value)
            mSharedPreferences?.edit()?.putString(KEY_CUSTOMER_INBOX_READ_ID_LIST, rawString)?.apply()
        }
    }

    // Migrate from v1
    private const val KEY_MIGRATE_FROM_V1_COMPLETE = "KEY_MIGRATE_FROM_V1_COMPLETE"
    var migrateFromV1Complete by mSharedPreferences.boolean(KEY_MIGRATE_FROM_V1_COMPLETE, false)

    /*************************************************************
     *                Membership related
     *************************************************************/
    private const val KEY_MEMBER_MAP_DEVICE_TO_ACCOUNT = "KEY_MEMBER_MAP_DEVICE_TO_ACCOUNT"
    var memberMapDeviceToAccount by mSharedPreferences.boolean(KEY_MEMBER_MAP_DEVICE_TO_ACCOUNT, true)

    // customer record
    private const val KEY_CUST_NAME = "KEY_CUST_NAME"
    /**
     * Each customer field has its own key, so nothing ties them to one record; updating or
     * clearing a customer means assigning every field, or values from different records can sit
     * side by side.
     */
    var custName by mSharedPreferences.stringNullable(KEY_CUST_NAME)

    private const val KEY_CUST_NO = "KEY_CUST_NO"
    var custNo by mSharedPreferences.stringNullable(KEY_CUST_NO)

    private const val KEY_KMB_STATUS = "KEY_KMB_STATUS"
    var kmbStatus by mSharedPreferences.stringNullable(KEY_KMB_STATUS)

    private const val KEY_NO_OF_VOUCHER = "KEY_NO_OF_VOUCHER"
    var noOfVoucher by mSharedPreferences.stringNullable(KEY_NO_OF_VOUCHER)

    private const val KEY_EXPIRY_DATE = "KEY_EXPIRY_DATE"
    var expiryDate by mSharedPreferences.stringNullable(KEY_EXPIRY_DATE)

    private const val KEY_CUSTOMER_EMAIL = "KEY_CUSTOMER_EMAIL"
    var customerEmail by mSharedPreferences.stringNullable(KEY_CUSTOMER_EMAIL)

    private const val KEY_CUSTOMER_PHONE = "KEY_CUSTOMER_PHONE"
    var customerPhone by mSharedPreferences.stringNullable(KEY_CUSTOMER_PHONE)

    private const val KEY_QR_CODE = "KEY_QR_CODE"
    var qrCode by mSharedPreferences.stringNullable(KEY_QR_CODE)

    /*************************************************************
     *                Lucky Draw related
     *************************************************************/
    private const val KEY_LUCKY_DRAW_SHOW_INTRO_2020_06 = "KEY_LUCKY_DRAW_SHOW_INTRO_2020_06"
    var showLuckyDrawIntro by mSharedPreferences.boolean(KEY_LUCKY_DRAW_SHOW_INTRO_2020_06, true)

    private const val KEY_LUCKY_DRAW_SHOW_INSTRUCTION_GIF = "KEY_LUCKY_DRAW_SHOW_INSTRUCTION_GIF"
    var showInstructionGIF by mSharedPreferences.boolean(KEY_LUCKY_DRAW_SHOW_INSTRUCTION_GIF, true)

    private const val KEY_DYNAMIC_LINK_ACCEPT_TRANSFER_VOUCHER = "KEY_DYNAMIC_LINK_ACCEPT_TRANSFER_VOUCHER"
    /**
     * This uses the same JSON round trip as memberData: a missing or empty entry reads as null,
     * and assigning null stores "null", which also reads back as null.
     */
    var dynamicLinkAcceptTransferVoucher: AppDynamicLink.AcceptTransferVoucher? by object : ReadWriteProperty<Any, AppDynamicLink.AcceptTransferVoucher?> {
        override fun getValue(thisRef: Any, property: KProperty<*>): AppDynamicLink.AcceptTransferVoucher? {
            val profile = mSharedPreferences?.getString(KEY_DYNAMIC_LINK_ACCEPT_TRANSFER_VOUCHER, null)

            if (profile.isNullOrEmpty()) {
                return null
            }

            // Every read gives a newly parsed object, so changes to it are kept only by assigning
            // it back.
            return Gson().fromJson(profile, AppDynamicLink.AcceptTransferVoucher::class.java)
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: AppDynamicLink.AcceptTransferVoucher?) {
            val profileInString: String = Gson().toJson(value)
            mSharedPreferences?.edit()?.putString(KEY_DYNAMIC_LINK_ACCEPT_TRANSFER_VOUCHER, profileInString)?.apply()
        }
    }

    private const val KEY_MEMBERSHIP_CART_POPUP = "KEY_MEMBERSHIP_CART_POPUP"
    var membershipCartPopUp by mSharedPreferences.stringNullable(KEY_MEMBERSHIP_CART_POPUP)

    private const val KEY_LUCKY_DRAW_SHOW_INTRO_2022 = "KEY_LUCKY_DRAW_SHOW_INTRO_2022"
    var showLuckyDrawIntro2022 by mSharedPreferences.boolean(KEY_LUCKY_DRAW_SHOW_INTRO_2022, true)

    private const val KEY_LUCKY_DRAW_SHOW_INSTRUCTION_GIF_2022 = "KEY_LUCKY_DRAW_SHOW_INSTRUCTION_GIF_2022"
    var showLuckyDrawInstructionGIF2022 by mSharedPreferences.boolean(KEY_LUCKY_DRAW_SHOW_INSTRUCTION_GIF_2022, true)

    /**
     * The time-machine value, its timestamp and the enable and button flags are separate keys;
     * nothing here keeps them in step, so a caller that changes one must update the related ones
     * itself.
     */
    private const val KEY_TIME_MACHINE = "KEY_TIME_MACHINE"
    var timeMachine by mSharedPreferences.stringNullable(KEY_TIME_MACHINE)

    private const val KEY_TIME_MACHINE_TIME_STAMP = "KEY_TIME_MACHINE_TIME_STAMP"
    var timeMachineTimeStamp by mSharedPreferences.long(KEY_TIME_MACHINE_TIME_STAMP)

    private const val KEY_ENABLE_TIME_MACHINE = "KEY_ENABLE_TIME_MACHINE"
    var enableTimeMachine by mSharedPreferences.boolean(KEY_ENABLE_TIME_MACHINE, false)

    private const val KEY_SHOW_TIME_MACHINE_BTN = "KEY_SHOW_TIME_MACHINE_BTN"
    var showTimeMachineBtn by mSharedPreferences.boolean(KEY_SHOW_TIME_MACHINE_BTN, false)

    private const val KEY_FAKE_RELOAD = "KEY_FAKE_RELOAD"
    var fakeReload by mSharedPreferences.boolean(KEY_FAKE_RELOAD, false)

    private const val KEY_HAS_USER_RESPONDED_TO_PERMISSION = "KEY_HAS_USER_RESPONDED_TO_PERMISSION"
    var hasUserRespondedToPermission by mSharedPreferences.boolean(KEY_HAS_USER_RESPONDED_TO_PERMISSION, false)
}
