/*
 * Keeps the owner, last result and state of a suspended outer.runSecondStep call, and resumes it
 * by invoking runSecondStep with itself.
 */
package app.datastore

import kotlin.coroutines.jvm.internal.ContinuationImpl

class RunSecondStepContinuation(
    val outer: MemberCardDialogFragment,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    var owner: MemberCardDialogFragment? = null

    var result: Any? = null

    var state = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The lower bits of state survive the OR.
        this.state = this.state or Int.MIN_VALUE
        return outer.runSecondStep(this)

    }
}
