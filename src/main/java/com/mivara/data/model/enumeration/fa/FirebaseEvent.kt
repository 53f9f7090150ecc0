/*
 * Defines a closed set of analytics events. Each event is a fixed event name plus an optional
 * Bundle of parameters. Events that need no data are singleton objects. Events that carry data are
 * classes, which build their name or Bundle once in the constructor call to the base class; every
 * parameter value goes through formatParam first. A caller creates an instance and reads eventName
 * and bundle from it. Some classes put their argument into the event name itself and then cut the
 * name to 40 characters, so those events have no Bundle at all.
 */
package com.mivara.data.model.enumeration.fa

import android.os.Bundle
import androidx.core.os.bundleOf
import com.mivara.data.api.response.ProductDetailResponse
import com.mivara.helper.extension.formatParam

/**
 * Both properties are fixed when a subclass passes them to this constructor. bundle keeps its
 * default of null for every object and for the classes that only build a name, so anything reading
 * it must handle null. Because the class is sealed, a Kotlin when over FirebaseEvent can be
 * exhaustive within this module.
 */
sealed class FirebaseEvent(val eventName: String, val bundle: Bundle? = null) {
    /**
     * An object subclass is a single shared instance, so reporting the same event twice reuses the
     * same eventName and a null bundle.
     */
    object TimeMachineSwitch : FirebaseEvent(eventName = "Time_Machine_Switch")

    // Home
    object Home : FirebaseEvent(eventName = "Home")
    object HomeBannerRedirectProductDetails :
        FirebaseEvent(eventName = "Home_Banner_Redirect_Product_Details")

    object HomeBannerRedirectNewsDetails :
        FirebaseEvent(eventName = "Home_Banner_Redirect_News_Details")

    object HomePopupRedirectProductDetails :
        FirebaseEvent(eventName = "Home_Popup_Redirect_Product_Details")

    object HomePopupRedirectNewsDetails :
        FirebaseEvent(eventName = "Home_Popup_Redirect_News_Details")

    object HomePopupClose : FirebaseEvent(eventName = "Home_Popup_Close")
    object AnnouncementClose : FirebaseEvent(eventName = "Announcement_Close")
    /**
     * The Bundle is built fresh for each instance with the single key "Alias". bundleOf stores
     * whatever type formatParam returns for the alias.
     */
    class HomeRecommendationProduct(alias: String) : FirebaseEvent(
        eventName = "Home_Recommendation_Product",
        bundle = bundleOf(
            Pair("Alias", alias.formatParam())
        )
    )

    object HomeRecommendationMore : FirebaseEvent(eventName = "Home_Recommendation_More")
    object HomeWhatsNewMore : FirebaseEvent(eventName = "Home_WhatsNew_More")
    /**
     * The keys "Alias" and "Title" are written in that order, but a Bundle is keyed, so the order
     * has no effect on lookups.
     */
    class HomeWhatsNew(
        alias: String,
        title: String,
    ) : FirebaseEvent(
        eventName = "Home_WhatsNew",
        bundle = bundleOf(
            Pair("Alias", alias.formatParam()),
            Pair("Title", title.formatParam())
        )
    )

    object TabStoreLocator : FirebaseEvent(eventName = "Tab_Store_Locator")

    // Product
    object TabProduct : FirebaseEvent(eventName = "Tab_Product")
    /**
     * This is the only event that builds its Bundle with explicit put calls instead of bundleOf.
     * It mixes typed entries: a nested list of item Bundles, and a Double for price. All inputs
     * are nullable, so the event can be created even when the product details have not loaded.
     */
    class ProductViewItem(
        currency: String?,
        value: Double?,
        coupon: String?,
        productItem: ProductDetailResponse.ItemDetails?,
        memberId: String?
    ) : FirebaseEvent(
        eventName = "view_item",
        bundle = Bundle().apply {
            // formatParam is called directly on nullable values here, so it must accept a null
            // receiver; currency, coupon and memberId may all be null.
            putString("currency", currency.formatParam())
            // value goes through toString before formatParam. A null value therefore reaches
            // formatParam as the four-letter text "null" rather than as null. For example, 12.5
            // becomes "12.5".
            putString("value", value.toString().formatParam())
            putString("coupon", coupon.formatParam())
            // The key is spelled "memberID" with a capital ID, unlike the "ID" keys used by the
            // other events; readers of the data must match it exactly.
            putString("memberID", memberId.formatParam())

            // The "items" entry is always written. When productItem is null the list stays empty,
            // and otherwise it holds exactly one item Bundle.
            val itemBundles = arrayListOf<Bundle>()
            productItem?.let { product ->
                val productBundle = Bundle()
                // Each string field of the item is formatted separately, so a null field is
                // handled by formatParam rather than skipped.
                productBundle.putString("item_id", product.item_id.formatParam())
                productBundle.putString("item_name", product.item_name.formatParam())
                productBundle.putString("item_category", product.item_category.formatParam())
                productBundle.putString("item_variant", product.item_variant.formatParam())
                productBundle.putString("item_brand", product.item_brand.formatParam())
                // price is the one entry stored as a number. A null price is recorded as 0.0, so a
                // missing price and a zero price look the same in the data.
                productBundle.putDouble("price", product.price?.toDouble() ?: 0.0)
                // quantity is turned into text first, so a null quantity becomes "null" before
                // formatting, and 2 becomes "2".
                productBundle.putString("quantity", product.quantity.toString().formatParam())
                itemBundles.add(productBundle)
            }
            // A Bundle is Parcelable, so the ArrayList of item Bundles can be stored with
            // putParcelableArrayList under "items".
            putParcelableArrayList("items", itemBundles)
        }
    )

    /**
     * The search text is sent as a parameter rather than in the name, so it is not subject to the
     * 40-character cut used by the name-building events.
     */
    class ProductSearchByKeywords(keywords: String) : FirebaseEvent(
        eventName = "Product_Search_By_Keywords",
        bundle = bundleOf(
            Pair("Keywords", keywords.formatParam())
        )
    )

    // Event names are cut to 40 characters
    class ProductSearchByCategory(alias: String?) : FirebaseEvent(
        eventName = "Product_Search_By_${alias.formatParam()}".take(40)
    )

    /**
     * The name uses a lowercase "bar", so it differs in case from the other Product_ names.
     */
    object ProductSearchBar : FirebaseEvent(eventName = "Product_Search_bar")

    /**
     * take(40) applies to the whole interpolated name, so a long alias loses the "_View_All"
     * suffix. "Product_" is 8 characters and "_View_All" is 9, so up to 23 characters of formatted
     * alias fit intact. A 30-character alias gives 47 characters, which are cut to "Product_" +
     * alias + "_V". Names of 40 characters or fewer pass through unchanged.
     */
    class ProductCategoryViewAll(alias: String?) : FirebaseEvent(
        eventName = "Product_${alias.formatParam()}_View_All".take(40)
    )

    /**
     * This uses a fixed name with Alias and Title parameters, unlike the category events above
     * that fold the alias into the name.
     */
    class ProductSubCategory(
        alias: String,
        title: String,
    ) : FirebaseEvent(
        eventName = "Product_SubCategory",
        bundle = bundleOf(
            Pair("Alias", alias.formatParam()),
            Pair("Title", title.formatParam())
        )
    )

    /**
     * This is the same shape as ProductItem's siblings: one "Alias" parameter under a fixed name.
     */
    class ProductItem(alias: String) : FirebaseEvent(
        eventName = "Product_Item",
        bundle = bundleOf(
            Pair("Alias", alias.formatParam())
        )
    )

    /**
     * The prefix "Product_thematic_" uses 17 of the 40 characters, leaving 23 for the formatted
     * alias before it is cut.
     */
    class ProductThematic(alias: String) : FirebaseEvent(
        eventName = "Product_thematic_${alias.formatParam()}".take(40)
    )

    /**
     * The remove and add events below differ only in their event name; both send the alias under
     * the key "Alias".
     */
    class ProductRemoveFromFavourite(alias: String) : FirebaseEvent(
        eventName = "Product_Remove_from_Favourite",
        bundle = bundleOf(
            Pair("Alias", alias.formatParam())
        )
    )

    /**
     * This name is distinct from ProductDetailsAddToFavourite, so the same action on the list and
     * on the details screen is counted separately.
     */
    class ProductAddToFavourite(alias: String) : FirebaseEvent(
        eventName = "Product_Add_to_Favourite",
        bundle = bundleOf(
            Pair("Alias", alias.formatParam())
        )
    )

    // Product Details
    class ProductDetailsShare(alias: String) : FirebaseEvent(
        eventName = "Product_Details_Share",
        bundle = bundleOf(
            Pair("Alias", alias.formatParam())
        )
    )

    /**
     * This shares the "Alias" key with the list-level favourite events, so only the event name
     * separates the two screens.
     */
    class ProductDetailsAddToFavourite(alias: String) : FirebaseEvent(
        eventName = "Product_Details_Add_to_Favourite",
        bundle = bundleOf(
            Pair("Alias", alias.formatParam())
        )
    )

    /**
     * This pairs with ProductDetailsAddToFavourite above and has the same parameter shape.
     */
    class ProductDetailsRemoveFromFavourite(alias: String) : FirebaseEvent(
        eventName = "Product_Details_Remove_from_Favourite",
        bundle = bundleOf(
            Pair("Alias", alias.formatParam())
        )
    )

    /**
     * The buy event carries no product data; any product context has to come from other events.
     */
    object ProductDetailsBuy : FirebaseEvent(eventName = "Product_Details_Buy")

    /**
     * This sends "ID" and "Title" rather than "Alias", matching the option's identifier.
     */
    class ProductDetailsOptions(
        id: String,
        title: String,
    ) : FirebaseEvent(
        eventName = "Product_Details_Options",
        bundle = bundleOf(
            Pair("ID", id.formatParam()),
            Pair("Title", title.formatParam())
        )
    )

    /**
     * The trailing comma inside bundleOf is allowed by Kotlin and adds no entry; the Bundle holds
     * only "Alias".
     */
    class ProductDetailsRecommended(alias: String) : FirebaseEvent(
        eventName = "Product_Details_Recommended",
        bundle = bundleOf(
            Pair("Alias", alias.formatParam()),
        )
    )

    // Select Accessories
    object SelectAccessoriesClose : FirebaseEvent(eventName = "Select_Accessories_Close")
    /**
     * The event name sent is "Select_Accessories_Video_Blessing", which does not follow the
     * object's name; the data is keyed by the string, not the type.
     */
    object SelectAccessoriesDigitalBlessing :
        FirebaseEvent(eventName = "Select_Accessories_Video_Blessing")

    /**
     * id and title are nullable here and rely on formatParam to handle null, as in
     * ProductViewItem.
     */
    class SelectAccessoriesCustomizedGreeting(
        id: String?,
        title: String?,
    ) : FirebaseEvent(
        eventName = "Select_Accessories_Customized_Greeting",
        bundle = bundleOf(
            Pair("ID", id.formatParam()),
            Pair("Title", title.formatParam())
        )
    )

    object SelectAccessoriesCustomizedVideo :
        FirebaseEvent(eventName = "Select_Accessories_Customized_Video")

    /**
     * This has the same nullable ID and Title shape as SelectAccessoriesCustomizedGreeting, under
     * a different name.
     */
    class SelectAccessoriesGreetingPlate(
        id: String?,
        title: String?,
    ) : FirebaseEvent(
        eventName = "Select_Accessories_Greeting_Plate",
        bundle = bundleOf(
            Pair("ID", id.formatParam()),
            Pair("Title", title.formatParam())
        )
    )

    /**
     * Unlike the neighbouring accessory events, this takes non-null alias and title and uses the
     * "Alias" key.
     */
    class SelectAccessoriesOtherAccessories(
        alias: String,
        title: String,
    ) : FirebaseEvent(
        eventName = "Select_Accessories_Other_Accessories",
        bundle = bundleOf(
            Pair("Alias", alias.formatParam()),
            Pair("Title", title.formatParam())
        )
    )

    /**
     * alias is nullable, so an add-to-cart can be recorded before an accessory alias is known.
     */
    class SelectAccessoriesAddToCart(alias: String?) : FirebaseEvent(
        eventName = "Select_Accessories_Add_to_Cart",
        bundle = bundleOf(
            Pair("Alias", alias.formatParam())
        )
    )

    /**
     * The tab events carry no parameters; the selected item is reported by the item events above.
     */
    object TabOtherAccessories : FirebaseEvent(eventName = "Tab_Other_Accessories")
    object TabGreetingPlate : FirebaseEvent(eventName = "Tab_Greeting_Plate")

    // Menu
    object Menu : FirebaseEvent(eventName = "Menu")
    object MenuLogin : FirebaseEvent(eventName = "Menu_Login")
    object MenuLogout : FirebaseEvent(eventName = "Menu_Logout")
    object MenuAboutUs : FirebaseEvent(eventName = "Menu_About_Us")
    object MenuCakeEasyMember : FirebaseEvent(eventName = "Menu_Cake_Easy_Member")
    /**
     * The exact event string is what gets recorded, so renaming the object changes nothing in the
     * data, while changing the string starts a new event.
     */
    object MenuMemberTnC : FirebaseEvent(eventName = "Menu_Member_Terms_and_Condictions")
    object MenuMemberPrivilege : FirebaseEvent(eventName = "Menu_Member_Privilege")
    object MenuMyFavourite : FirebaseEvent(eventName = "Menu_My_Favourite")
    object MenuContactUs : FirebaseEvent(eventName = "Menu_Contact_Us")
    object MenuFAQ : FirebaseEvent(eventName = "Menu_FAQ")
    object MenuTermsOfUse : FirebaseEvent(eventName = "Menu_Terms_Of_Use")
    object MenuTnC : FirebaseEvent(eventName = "Menu_Terms_and_Conditions")
    object MenuPrivacyPolicy : FirebaseEvent(eventName = "Menu_Privacy_Policy")
    object MenuAboutThisApp : FirebaseEvent(eventName = "Menu_About_This_App")
    object MenuLanguage : FirebaseEvent(eventName = "Menu_Language")
    object MenuLanguageEn : FirebaseEvent(eventName = "Menu_Language_En")
    object MenuLanguageTC : FirebaseEvent(eventName = "Menu_Language_TC")
    object MenuSetting : FirebaseEvent(eventName = "Menu_Setting")
    object MenuRecommendation : FirebaseEvent(eventName = "Menu_Recommendation")
    object MenuPushNotificationOn : FirebaseEvent(eventName = "Menu_Push_Notification_On")
    object MenuPushNotificationOff : FirebaseEvent(eventName = "Menu_Push_Notification_Off")
    object MenuSaintHonoreFB : FirebaseEvent(eventName = "Menu_Saint_Honore_FB")
    object MenuSaintHonoreIG : FirebaseEvent(eventName = "Menu_Saint_Honore_IG")

    // Tab My Account
    object TabMyAccount : FirebaseEvent(eventName = "Tab_My_Account")
    object MyAccInfoMyAccount : FirebaseEvent(eventName = "My_Acc_Info_My_Account")
    object MyAccInfoMyOrder : FirebaseEvent(eventName = "My_Acc_Info_My_Order")
    object MyAccInfoMyEvoucher : FirebaseEvent(eventName = "My_Acc_Info_My_Evoucher")
    object MyAccInfoEStamp : FirebaseEvent(eventName = "My_Acc_Info_eStamp")
    object MyAccInfoECoupon : FirebaseEvent(eventName = "My_Acc_Info_eCoupon")
    object MyAccInfoMemberCard : FirebaseEvent(eventName = "My_Acc_Info_Member_Card")
    /**
     * The close event is separate from MyAccInfoMemberCard, so opening and closing the card can be
     * counted independently.
     */
    object MyAccInfoMemberCardClose :
        FirebaseEvent(eventName = "My_Acc_Info_Member_Card_Close")

    object MyAccountUpdateProfile : FirebaseEvent(eventName = "My_Account_Update_Profile")
    object MyAccountChangePassword : FirebaseEvent(eventName = "My_Account_Change_Password")
    object MyAccountRecommend : FirebaseEvent(eventName = "My_Account_recommend")
    /**
     * This emits a different string from MenuMemberTnC, so the same terms page reached from the
     * menu and from My Account is reported under two names.
     */
    object MyAccountMemberTnC : FirebaseEvent(eventName = "My_Account_Member_Terms_n_Conditions")
    object MyAccountMembershipPrivilege :
        FirebaseEvent(eventName = "My_Account_Membership_Privilege")

    object MyAccountFAQ : FirebaseEvent(eventName = "My_Account_FAQ")

    // Change Password
    object ChangePasswordConfirm : FirebaseEvent(eventName = "Change_Password_Confirm")

    // Update Profile
    object UpdateProfileSave : FirebaseEvent(eventName = "Update_Profile_Save")

    // Inbox
    object TabInbox : FirebaseEvent(eventName = "Tab_Inbox")
    object InboxItem : FirebaseEvent(eventName = "Inbox_Item")

    // Store Locator
    object StoreLocatorSearch : FirebaseEvent(eventName = "Store_Locator_Search")
    object StoreLocatorLocation : FirebaseEvent(eventName = "Store_Locator_Location")
    object StoreLocatorMap : FirebaseEvent(eventName = "Store_Locator_Map")
    object StoreLocatorPin : FirebaseEvent(eventName = "Store_Locator_Pin")
    object StoreLocatorPinDial : FirebaseEvent(eventName = "Store_Locator_Pin_Dial")
    object StoreLocatorRecent : FirebaseEvent(eventName = "Store_Locator_Recent")
    object StoreLocatorRegion : FirebaseEvent(eventName = "Store_Locator_Region")
    object StoreLocatorDistrict : FirebaseEvent(eventName = "Store_Locator_District")
    object StoreLocatorStore : FirebaseEvent(eventName = "Store_Locator_Store")
    object StoreLocatorStoreDial : FirebaseEvent(eventName = "Store_Locator_Store_Dial")

    // What's New
    object TabWhatsNew : FirebaseEvent(eventName = "Tab_Whats_New")
    /**
     * The list click sends both alias and title, using the same key pair as HomeWhatsNew but a
     * different event name.
     */
    class WhatsnewList(
        alias: String,
        title: String,
    ) : FirebaseEvent(
        eventName = "Whatsnew_List",
        bundle = bundleOf(
            Pair("Alias", alias.formatParam()),
            Pair("Title", title.formatParam())
        )
    )

    /**
     * Both arguments are nullable, unlike WhatsnewList, so sharing can be recorded from a detail
     * screen whose item fields may be missing.
     */
    class WhatsnewDetailShare(
        alias: String?,
        title: String?,
    ) : FirebaseEvent(
        eventName = "Whatsnew_Detail_Share",
        bundle = bundleOf(
            Pair("Alias", alias.formatParam()),
            Pair("Title", title.formatParam())
        )
    )

    object WhatsnewAllNews : FirebaseEvent(eventName = "Whatsnew_All_News")
    /**
     * "Whatsnew_" uses 9 characters, leaving 31 for the formatted alias before take(40) cuts it.
     * With no Bundle, the alias exists only inside the name.
     */
    class WhatsnewTab(alias: String) : FirebaseEvent(
        eventName = "Whatsnew_${alias.formatParam()}".take(40)
    )

    // e-Coupon
    object ECouponUsedExpired : FirebaseEvent(eventName = "eVoucher_Used_Expired")
    /**
     * The ECoupon types emit names starting with "eVoucher_", while the MemberECoupon types
     * further down emit "eCoupon_" names, so type names and event names do not line up one to one.
     */
    object ECouponAvailable : FirebaseEvent(eventName = "eVoucher_Available")
    object ECouponShared : FirebaseEvent(eventName = "eVoucher_Shared")
    /**
     * Item, share and detail-share events all use the same "ID" and "Title" keys and differ only
     * in the event name.
     */
    class ECouponItem(
        id: String,
        title: String,
    ) : FirebaseEvent(
        eventName = "eVoucher_Item",
        bundle = bundleOf(
            Pair("ID", id.formatParam()),
            Pair("Title", title.formatParam())
        )
    )

    class ECouponShare(
        id: String,
        title: String,
    ) : FirebaseEvent(
        eventName = "eVoucher_Share",
        bundle = bundleOf(
            Pair("ID", id.formatParam()),
            Pair("Title", title.formatParam())
        )
    )

    class ECouponDetailShare(
        id: String,
        title: String,
    ) : FirebaseEvent(
        eventName = "eVoucher_Details_Share",
        bundle = bundleOf(
            Pair("ID", id.formatParam()),
            Pair("Title", title.formatParam())
        )
    )

    // e-Stamp
    class EStampItem(
        id: String,
        title: String,
    ) : FirebaseEvent(
        eventName = "eStamp_Item",
        bundle = bundleOf(
            Pair("ID", id.formatParam()),
            Pair("Title", title.formatParam())
        )
    )

    /**
     * This follows the same ID and Title shape as EStampItem, so one reader can handle all three
     * stamp events.
     */
    class EStampShare(
        id: String,
        title: String,
    ) : FirebaseEvent(
        eventName = "eStamp_Share",
        bundle = bundleOf(
            Pair("ID", id.formatParam()),
            Pair("Title", title.formatParam())
        )
    )

    class EStampDetailShare(
        id: String,
        title: String,
    ) : FirebaseEvent(
        eventName = "eStamp_Details_Share",
        bundle = bundleOf(
            Pair("ID", id.formatParam()),
            Pair("Title", title.formatParam())
        )
    )

    // Member eCoupon
    object MemberECouponUsedExpired : FirebaseEvent(eventName = "eCoupon_Used_Expired")
    /**
     * These map to the plain "eCoupon_" names that the ECoupon types above do not use.
     */
    object MemberECouponAvailable : FirebaseEvent(eventName = "eCoupon_Available")
    object MemberECouponShared : FirebaseEvent(eventName = "eCoupon_Shared")
    class MemberECouponItem(
        id: String,
        title: String,
    ) : FirebaseEvent(
        eventName = "eCoupon_Item",
        bundle = bundleOf(
            Pair("ID", id.formatParam()),
            Pair("Title", title.formatParam())
        )
    )

    class MemberECouponShare(
        id: String,
        title: String,
    ) : FirebaseEvent(
        eventName = "eCoupon_Share",
        bundle = bundleOf(
            Pair("ID", id.formatParam()),
            Pair("Title", title.formatParam())
        )
    )

    /**
     * This is the last of the three member coupon events, all sharing the ID and Title keys.
     */
    class MemberECouponDetailShare(
        id: String,
        title: String,
    ) : FirebaseEvent(
        eventName = "eCoupon_Details_Share",
        bundle = bundleOf(
            Pair("ID", id.formatParam()),
            Pair("Title", title.formatParam())
        )
    )

    // Order
    object MyOrderDetails : FirebaseEvent(eventName = "My_Order_Details")
    object MyOrderViewLatestProducts :
        FirebaseEvent(eventName = "My_Order_View_Latest_Products")

    object MyOrderDownloadOrderReceipt :
        FirebaseEvent(eventName = "My_Order_Download_Order_Receipt")

    /**
     * Pending and completed are separate parameterless events, so the chosen order filter is
     * carried only by which one is sent.
     */
    object MyOrderPending : FirebaseEvent(eventName = "My_Order_Pending")
    object MyOrderCompleted : FirebaseEvent(eventName = "My_Order_Completed")

    // Shopping Cart
    object ShoppingCart : FirebaseEvent(eventName = "Shopping_Cart")

    // Cake Design
    object ValbeFenNumber : FirebaseEvent(eventName = "Cake_Design_Number")
    /**
     * The ValbeFen objects all emit names starting with "Cake_Design_", so the type prefix does
     * not appear in the recorded data.
     */
    object ValbeFenText : FirebaseEvent(eventName = "Cake_Design_Text")
    object ValbeFenTextArea : FirebaseEvent(eventName = "Cake_Design_TextArea")
    object ValbeFenNext : FirebaseEvent(eventName = "Cake_Design_Next")
    /**
     * The event that follows sends "Select_Accessories_Eblessing_Greeting" with nullable ID and
     * Title, grouping it with the accessory events by name even though it is declared separately.
     */
    object ValbeFenClose : FirebaseEvent(eventName = "Cake_Design_Close")

    // Digital Blessing
    class DigitalBlessing(
        id: String?,
        title: String?,
    ) : FirebaseEvent(
        eventName = "Select_Accessories_Eblessing_Greeting",
        bundle = bundleOf(
            Pair("ID", id.formatParam()),
            Pair("Title", title.formatParam())
        )
    )
}
