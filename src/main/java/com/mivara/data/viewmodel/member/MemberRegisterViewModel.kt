/*
 * Holds one member registration request that the form replaces as a whole and posts through a
 * single APIWrapper. The request starts with every field null except a true in the position that
 * updateMemberRegisterRequest fills with receivePromo. Each update builds a new object rather than
 * editing fields, and resetMemberRegisterRequest restores the default. startMemberRegisterRequest
 * sends whichever object the property holds when the wrapper runs its block.
 */
package com.mivara.data.viewmodel.member

import androidx.lifecycle.viewModelScope
import com.mivara.base.BaseViewModel
import com.mivara.data.api.APITag
import com.mivara.data.api.APIWrapper
import com.mivara.data.api.manager.APIManager
import com.mivara.data.api.request.MemberRegisterRequest
import com.mivara.data.api.response.MemberRegisterResponse

class MemberRegisterViewModel : BaseViewModel() {

    private var memberRegisterRequest: MemberRegisterRequest = createMemberRegisterRequest()

    /**
     * Positional arguments: the true is thirteenth, the slot updateMemberRegisterRequest fills
     * with receivePromo.
     */
    private fun createMemberRegisterRequest(): MemberRegisterRequest {
        return MemberRegisterRequest(
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            true,
            null
        )
    }

    fun requestData() = memberRegisterRequest

    var response: APIWrapper<MemberRegisterResponse> = APIWrapper(
        APITag.Register,
        viewModelScope,
        false,
        null,
        true
    )


    fun updateMemberRegisterRequest(
        countryCode: String?,
        lastName: String?,
        firstName: String?,
        gender: String?,
        birthDay: String?,
        birthMonth: String?,
        email: String?,
        mobile: String?,
        octopus: String?,
        password: String?,
        passwordConfirmation: String?,
        regCode: String?,
        receivePromo: Boolean?,
        isAcceptTnc: Boolean?
    ) {
        // The constructor is positional, so the order here decides the meaning: mobile goes
        // seventh and email eighth, the reverse of the parameter list, and it must match
        // MemberRegisterRequest's declaration.
        memberRegisterRequest = MemberRegisterRequest(
            countryCode,
            lastName,
            firstName,
            gender,
            birthDay,
            birthMonth,
            mobile,
            email,
            octopus,
            password,
            passwordConfirmation,
            regCode,
            receivePromo,
            isAcceptTnc
        )
    }

    fun resetMemberRegisterRequest() {
        memberRegisterRequest = createMemberRegisterRequest()
    }

    fun startMemberRegisterRequest() {
        response.startRequest {
            APIManager.register(memberRegisterRequest)
        }
    }

}
