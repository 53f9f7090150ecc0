/*
 * Keeps the owner, stream, last result and state of a suspended outer.readFile call, and resumes
 * it by calling readFile again with this object.
 */
package app.datastore

import java.io.FileInputStream
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ReadFileContinuation(
    val outer: MemberCardDialogFragment,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {

    var owner: MemberCardDialogFragment? = null

    var stream: FileInputStream? = null

    var result: Any? = null

    var state = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Only the sign bit is set and the lower bits are kept; state 1 becomes Int.MIN_VALUE + 1.
        this.state = this.state or Int.MIN_VALUE

        return outer.readFile(this)
    }

}
