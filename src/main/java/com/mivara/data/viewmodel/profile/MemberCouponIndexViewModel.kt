/*
 * Loads the member's coupons through couponsResponse and exposes them split into three lists by
 * tab value, plus one coupon picked by a stored id. The tab lists filter the wrapper's observable
 * value again on every access, so each is empty until a response has arrived.
 * updateRedirectCouponId may be called before or after the request, because redirectCoupon looks
 * the id up only when read.
 */
package com.mivara.data.viewmodel.profile

import androidx.lifecycle.viewModelScope

import com.mivara.base.BaseViewModel
import com.mivara.data.api.APITag
import com.mivara.data.api.APIWrapper
import com.mivara.data.api.manager.APIManager
import com.mivara.data.api.response.MemberCouponsResponse
import com.mivara.data.model.enumeration.MemberCouponTab

class MemberCouponIndexViewModel : BaseViewModel() {
    private var redirectCouponId: String? = null
    val couponsResponse = APIWrapper<MemberCouponsResponse>(APITag.MemberCoupons, viewModelScope, false)

    val availableCoupons: List<MemberCouponsResponse.Data>
        get() = (couponsResponse.observable.value)?.response?.data?.filter {
            it.tabValue == MemberCouponTab.AVAILABLE.value
        }?.toList() ?: ArrayList()

    val unAvailableCoupons: List<MemberCouponsResponse.Data>
        get() = (couponsResponse.observable.value)?.response?.data?.filter {
            it.tabValue == MemberCouponTab.EXPIRED.value
        }?.toList() ?: ArrayList()

    val transferredCoupons: List<MemberCouponsResponse.Data>
        get() = (couponsResponse.observable.value)?.response?.data?.filter {
            it.tabValue == MemberCouponTab.TRANSFERRED.value
        }?.toList() ?: ArrayList()

    /**
     * Null when no response is loaded or no coupon matches; a null redirectCouponId matches only
     * coupons whose couponId is also null.
     */
    val redirectCoupon: MemberCouponsResponse.Data?
        get() = couponsResponse.response?.data?.find { it.couponId == redirectCouponId }

    fun updateRedirectCouponId(couponId: String?) {
        redirectCouponId = couponId
    }

    fun startGetCouponRequest() {
        couponsResponse.startRequest { APIManager.getMemberCoupons() }
    }
}
