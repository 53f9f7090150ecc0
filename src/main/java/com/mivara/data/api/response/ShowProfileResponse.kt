/*
 * Holds a profile response: BaseResponse's data is overridden with a Data record of member
 * details, which nests a MemberShip record for tier and score information. Every Data field is
 * nullable, and the contact fields and new-item counters are var so they can be changed after
 * parsing.
 */
package com.mivara.data.api.response

import com.mivara.data.model.enumeration.Language
import com.mivara.helper.LangPreferences

data class ShowProfileResponse (
    override val data: Data
) : BaseResponse() {
    data class Data (
        val birthDay: Int?,
        val birthMonth: Int?,
        val email: String?,
        val emailVerified: Boolean?,
        val firstName: String?,
        val gender: String?,
        val language: String?,
        val lastName: String?,
        val memberId: String?,
        val memberType: String?,
        val membership: MemberShip?,
        var countryCode: String?,
        var mobile: String?,
        var mobileVerified: Boolean?,
        var newCoupon : Int?,
        var newStamp : Int?,
        var newVoucher : Int?,
        val octopus: Any?,
        val receivePromo: Boolean?,
        val token: String?,
    )

    /**
     * Every field has a default, so an instance can be built with none given; popUpHasShown is the
     * only non-null field and starts as false.
     */
    data class MemberShip(
        val cartPopupContent: String? = null,
        val memberTitleZh: String? = null,
        val memberTitleEn: String? = null,
        val currentScore: Float? = null,
        val lastUpdateDate: String? = null,
        val memberType: Int? = null,
        val membershipEndDate: String? = null,
        val membershipStartDate: String? = null,
        val popup: String? = null,
        val popupContent: String? = null,
        val upgradeScore: Float? = null,
        val enabled: Boolean? = null,
        val recordStartDate: String? = null,
        val recordEndDate: String? = null,
        val popUpHasShown: Boolean = false
    ) {
        /**
         * Recomputed on each read, so it follows later language changes; HK selects memberTitleZh,
         * any other language memberTitleEn, with no fallback when the chosen title is null.
         */
        val memberTitle: String? get() = if (LangPreferences.appLanguage == Language.HK) memberTitleZh else memberTitleEn
    }
}
