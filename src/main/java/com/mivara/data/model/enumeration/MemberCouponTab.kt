package com.mivara.data.model.enumeration

enum class MemberCouponTab(val value: String) {
    AVAILABLE("available"),
    TRANSFERRED("transferred"),
    /**
     * The name and its value differ: EXPIRED sends "usedOrExpired".
     */
    EXPIRED("usedOrExpired")
}
