/*
 * Runs as a resumable coroutine state machine. When retries is positive, it makes one suspending
 * u_2.i call on client toward offset + length, then completes with Unit. label records whether the
 * call was made, so a resume after suspension skips straight to finishing.
 */
package app.retry

import e1.p0_2
import app.compose.internal.h1_2
import hb.u_2
import kb.f_2
import vd0.b0_2

class DelayedRetryCoroutine(
    @JvmField val retries: Int,
    @JvmField val client: h1_2,
    @JvmField val offset: Int,
    @JvmField val length: Int,
    completion: la0.c_2,
) : na0.i_2(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: la0.c_2): la0.c_2 =
        DelayedRetryCoroutine(retries, client, offset, length, completion)

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as b0_2, completion as la0.c_2) as DelayedRetryCoroutine).invokeSuspend(Unit)

    /**
     * Label 0 is the first run and label 1 is the resume after suspension, which only checks the
     * result; any other label throws. label is set to 1 before the call so that resuming lands in
     * the right branch.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = ma0.a_2.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                f_2.a0(result)
                // With retries of zero or less nothing is scrolled, and the coroutine returns Unit
                // at once.
                if (retries > 0) {
                    // For example, offset 10 and length 5 give end 15; if client.a.k() returns 12,
                    // the call receives 3.
                    val end = offset + length
                    label = 1
                    val spec = p0_2(null, 7)
                    // Scrolls by the distance between the current position and the requested end.
                    val outcome = u_2.i(client, end - client.a.k(), spec, this)
                    if ((if (outcome !== suspended) Unit else outcome) === suspended) {
                        return suspended
                    }
                }
            }
            1 -> f_2.a0(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
