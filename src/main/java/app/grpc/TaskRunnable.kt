/*
 * A Runnable whose run() switches on kind to carry out one of several deferred actions on first
 * and second, with flag as a per-action boolean. The convenience constructors fix kinds 1, 4 and
 * 3; kinds 0 and 2 need the four-argument constructor. Kind 1 uses flag as a once-only guard, and
 * kind 2 reposts itself on each animation frame while settling continues.
 */
package app.grpc

import android.view.View
import com.google.android.material.behavior.SwipeDismissBehavior
import java.util.concurrent.Executor

class TaskRunnable : Runnable {

    val kind: Int
    val first: Any?
    val second: Any?
    var flag: Boolean

    constructor(registry: androidx.lifecycle.f0_2, event: androidx.lifecycle.s_2) : this(1, event, registry, false)

    constructor(r: y.q_2, executor: j0.g_2) : this(4, r, executor, false)

    constructor(s: td.i1_2, p: Boolean, d: String) : this(3, s, d, p)

    constructor(kind: Int, first: Any?, second: Any?, flag: Boolean) {
        this.kind = kind
        this.first = first
        this.second = second
        this.flag = flag
    }

    override fun run() {
        when (kind) {
            0 -> {
                val owner = first as HolderOwner
                val member = second as HolderMember
                // flag true adds member to the owner's holder and false removes it, so the
                // holder's hooks run on this thread.
                owner.holder.setMembership(flag, member)
            }
            1 -> {
                // flag keeps the call to at most once, even if run() is posted again.
                if (!flag) {
                    (second as androidx.lifecycle.f0_2).d(first as androidx.lifecycle.s_2)
                    flag = true
                }
            }
            2 -> {
                val target = second as View
                val p = first as SwipeDismissBehavior<*>
                // Keep settling on the next frame, then report the dismissal
                if (p.a?.g() == true) {
                    target.postOnAnimation(this)
                } else if (flag) {
                    p.b?.u(target)
                }
            }
            3 -> {
                val state = first as td.i1_2
                val doc = second as String
                val container = state.a
                // Runs only while container.k is 2; flag then sets it to 3 on success or 4 on
                // failure.
                if (container.k != 2) {
                    td.l1_2.I("Container load callback completed after timeout")
                    return
                }
                if (flag) {
                    container.k = 3
                    td.l1_2.E("Container $doc loaded.")
                } else {
                    container.k = 4
                    td.l1_2.j("Error loading container:$doc")
                }
                // Each Runnable in container.l is removed and handed to container.d in order,
                // emptying the queue after both success and failure.
                while (!container.l.isEmpty()) {
                    container.d.execute(container.l.remove() as Runnable)
                }
            }
            else -> {
                // Kind 4 and any other unlisted kind hand a new ul.k_2 wrapping this runnable to
                // the executor held in second.
                val executor = second as Executor
                executor.execute(ul.k_2(this, 23))
            }
        }
    }
}
