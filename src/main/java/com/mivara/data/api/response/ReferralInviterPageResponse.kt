/*
 * Holds the referral inviter page payload: content items, a referral code, invite and copy button
 * settings, and guide and terms sections.
 */
package com.mivara.data.api.response

import com.mivara.data.model.ContentItemModel

class ReferralInviterPageResponse(
    override val data: Data?,
) : BaseResponse() {
    data class Data(
        val type: String?,
        val contentItems: List<ContentItemModel>?,
        val referralCode: String?,
        val inviteNowButtonText: String?,
        val inviteNowButtonColor: String?,
        val inviteNowShareMessage: String?,
        val copyReferralCodeButtonText: String?,
        val copyReferralCodeButtonColor: String?,
        val guideSectionHeading: String?,
        val guideSectionContent: String?,
        val tncSectionHeading: String?,
        val tncSectionContent: String?,
    )
}
