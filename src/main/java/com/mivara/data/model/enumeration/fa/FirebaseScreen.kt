/*
 * Names the app's analytics screens. Fixed screens are singleton objects with constant names,
 * while the three product variants are classes that append a caller-given alias to a prefix.
 */
package com.mivara.data.model.enumeration.fa

sealed class FirebaseScreen(val screenName: String) {
    object Home: FirebaseScreen("Home")
    object StoreLocator: FirebaseScreen("Store_Locator")
    object Inbox: FirebaseScreen("Inbox")
    object MyAccount: FirebaseScreen("My_Account")

    object MyAccInfo: FirebaseScreen("My_Acc_Info")
    object UpdateProfile: FirebaseScreen("UpdateProfile")
    object ChangePassword: FirebaseScreen("Change_Password")
    object MyOrder: FirebaseScreen("My_Order")

    object EStamp: FirebaseScreen("eStamp")
    object ECoupon: FirebaseScreen("eCoupon")
    object WhatsNew: FirebaseScreen("Whats_New")
    object WhatsNewDetails: FirebaseScreen("Whats_New_Details")
    object Product: FirebaseScreen("Product")

    object PremiumCake: FirebaseScreen("Premium_Cake")
    /**
     * ProductCategory("cakes") gives "Product_Category_cakes". These are plain classes, so two
     * instances with the same alias are not equal.
     */
    class ProductCategory(alias: String): FirebaseScreen("Product_Category_$alias")
    class ProductDetails(alias: String): FirebaseScreen("Product_Details_$alias")
    class ProductThematic(alias: String): FirebaseScreen("Product_thematic_$alias")
}
