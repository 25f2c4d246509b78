package na0

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Stand-in for the shrunk Kotlin coroutine library (outside code): the base of a suspending lambda
 * of the given arity (nothing reads the arity back, so it is not kept). Like the frame stand-in c_2
 * it runs invokeSuspend when resumed and hands what it returns to completion, unless it suspended
 * again (ma0.a_2.COROUTINE_SUSPENDED); a failure goes in and out as an ia0.u_2. Written in Kotlin
 * so that Kotlin lambdas can extend it (a Java resumeWith does not implement Kotlin's). A lambda
 * called afresh makes a new frame of itself through create; a subclass that does not override
 * create can't be called so, and create throws, as in the library.
 */
abstract class i_2(arity: Int, @JvmField val completion: la0.c_2?) : la0.c_2 {

    /** Runs the lambda from its current label with the result it resumes with. */
    abstract fun invokeSuspend(result: Any?): Any?

    /** A new frame of this lambda for the given argument, resuming completion when it ends. */
    open fun create(value: Any?, completion: la0.c_2): la0.c_2 =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    override val context: CoroutineContext
        get() = completion?.context ?: EmptyCoroutineContext

    override fun resumeWith(result: Result<Any?>) {
        val input: Any? = result.exceptionOrNull()?.let { ia0.u_2(it) } ?: result.getOrNull()
        val outcome: Any? = try {
            val value = invokeSuspend(input)
            if (value === ma0.a_2.COROUTINE_SUSPENDED) {
                return
            }
            value
        } catch (error: Throwable) {
            ia0.u_2(error)
        }
        completion?.resumeWith(Result.success(outcome))
    }
}
