/*
 * Bridges a completed Task into a suspended coroutine continuation. It either unwraps the task's
 * outcome or hands back the Task itself.
 */
package app.tasks

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuation as Continuation2

class TaskResultListener(
    @JvmField val continuation: Continuation2<Any?>,
    @JvmField val mode: Int,
) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        // Any mode other than 0 resumes with the task itself, whatever its outcome.
        when (mode) {
            0 -> {
                val exception = task.exception
                // An exception takes priority over cancellation. A failed task resumes with that
                // failure, a canceled task without an exception cancels the continuation, and
                // otherwise the result is delivered.
                if (exception == null) {
                    if (task.isCanceled) {
                        continuation.cancel(null)
                    } else {
                        continuation.resumeWith(Result.success(task.result))
                    }
                } else {
                    continuation.resumeWith(Result.failure(exception))
                }
            }
            else -> continuation.resumeWith(Result.success(task))
        }
    }
}
