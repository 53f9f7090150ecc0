/*
 * Receiver name and mobile number, both optional, for a new member.
 */
package com.mivara.data.model

data class MemberNewReceiverModel(
    val name: String?,
    val mobileNum: String?
)
