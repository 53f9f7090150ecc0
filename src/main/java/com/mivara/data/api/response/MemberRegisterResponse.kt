package com.mivara.data.api.response

/**
 * No caller reads the payload of POST member/register: RegisterFragment only looks at the request
 * status and then opens the OTP confirmation screen. data is typed Any? so any body shape, or
 * none, is accepted.
 */
class MemberRegisterResponse(
    override val data: Any? = null
) : BaseResponse()
