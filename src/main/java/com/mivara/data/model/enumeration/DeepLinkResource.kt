/*
 * Deep-link resource kinds, each fixing its string key in value; Category, Member and
 * PaymentComplete also carry an optional sub-category or order id.
 */
package com.mivara.data.model.enumeration

sealed class DeepLinkResource(val value: String) {
    /**
     * A plain class, not a data class, so two Category instances with the same subCategory are not
     * equal; the same holds for Member and PaymentComplete.
     */
    class Category(val subCategory: String? = null): DeepLinkResource("category")
    object General : DeepLinkResource("general")
    object Inbox : DeepLinkResource("member-inbox-messages")
    object MemberShipUpgrade : DeepLinkResource("membership-upgrade")
    class Member(val subCategory: String? = null): DeepLinkResource("member")
    object Product : DeepLinkResource("product")
    class PaymentComplete(val orderId: String? = null): DeepLinkResource("order")
    object Registration : DeepLinkResource("registration")
    object News : DeepLinkResource("news")
    object TimeMachine : DeepLinkResource("time-machine")
}
