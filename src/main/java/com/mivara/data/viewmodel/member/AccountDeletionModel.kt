/*
 * Keeps the answers of an account deletion questionnaire and sends them through
 * APIManager.accountDeletion. The answers are the chosen Q1 items, the Q2 text, an other-reason
 * flag and the other-reason text. The export methods turn this state into request arguments.
 * startAccountDeletionRequest reads only its parameters, so callers pass the exported values.
 * clearVM resets the answers between uses.
 */
package com.mivara.data.viewmodel.member

import androidx.lifecycle.viewModelScope

import com.mivara.base.BaseViewModel
import com.mivara.data.api.APITag
import com.mivara.data.api.APIWrapper
import com.mivara.data.api.manager.APIManager
import com.mivara.data.api.request.AccountDeletionRequest
import com.mivara.data.api.response.BooleanResponse

class AccountDeletionModel: BaseViewModel() {
    var accountDeletionResponse = APIWrapper<BooleanResponse> (
        apiTag = APITag.AccountDeletion,
        mScope = viewModelScope, showLoading = false)

    private var selectedQ1Items = mutableListOf<String>()
        private set
    /**
     * Skips duplicates, so the list holds each Q1 item once, in the order it was first added.
     */
    fun addSelectedQ1Items(q1Item: String){
        // apply changes the existing list in place, so the reassignment below stores the same
        // instance.
        val updatedSelectedQ1Items = selectedQ1Items.apply {
            if(!contains(q1Item)) {
                add(q1Item)
            }
        }
        selectedQ1Items = updatedSelectedQ1Items
    }
    fun removeSelectedQ1Items(q1Item: String){
        val updatedSelectedQ1Items = selectedQ1Items.apply { remove(q1Item) }
        selectedQ1Items = updatedSelectedQ1Items
    }

    private var q2Text: String = ""
    fun updateQ2Text(q2Text: String){
        this.q2Text = q2Text
    }
    private var checkedOtherReason = false
    fun updateCheckedOtherReason(checked: Boolean){
        checkedOtherReason = checked
    }
    fun checkedOtherReason(): Boolean {
        return checkedOtherReason
    }
    private var otherReason: String? = null
    fun updateOtherReason(otherReason: String){
        this.otherReason = otherReason
    }
    fun otherReason(): String? {
        return otherReason
    }

    /**
     * Returns the live mutable list typed as List, so holders see later add, remove and clearVM
     * changes.
     */
    fun selectedQ1Items(): List<String> {
        return selectedQ1Items
    }
    fun q2Text(): String {
        return q2Text
    }

    /**
     * For example, ["A","B"] becomes "A,B", and an empty selection becomes "".
     */
    fun exportQ1(): String {
        return selectedQ1Items.joinToString(",")
    }

    fun exportQ2(): String {
        return q2Text
    }
    fun exportOtherReason(): String? {
        return otherReason
    }

    /**
     * otherReason becomes "" rather than null, so exportOtherReason then returns "";
     * checkedOtherReason keeps its value.
     */
    fun clearVM(){
        selectedQ1Items.clear()
        q2Text = ""
        otherReason = ""
    }

    fun startAccountDeletionRequest(argsQ1:String, argsQ2:String, argsOtherReason:String?){
        accountDeletionResponse.startRequest {
            APIManager.accountDeletion(AccountDeletionRequest(Q1 = argsQ1, Q2 = argsQ2, other_reason = argsOtherReason))
        }
    }
}
