package app.runtime

import app.core6.Invocable

/**
 * A composable lambda as compiled code holds it: the group key of its [slot], the function it
 * runs ([key], taking the composer and the change mask), and whether its invocations are
 * [tracked] for recomposition. Invoking it runs the function with the composer and mask given.
 */
class ComposableLambda(
    @JvmField val slot: Int,
    @JvmField var key: Any?,
    @JvmField val tracked: Boolean,
) : Function2<Any?, Any?, Unit> {

    /** The restart scope that last ran a tracked lambda, and the other scopes that read it. */
    @JvmField var invocation: Invocable? = null
    @JvmField var scopes: MutableList<Any?>? = null

    override fun invoke(composer: Any?, changed: Any?) {
        @Suppress("UNCHECKED_CAST")
        (key as Function2<Any?, Any?, Any?>).invoke(composer, changed)
    }

    /**
     * Runs a lambda whose function takes three parameters (a content scope and two values) before
     * the composer and the change mask.
     */
    fun call(scope: Any?, first: Any?, second: Any?, composer: Any?, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (key as Function5<Any?, Any?, Any?, Any?, Any?, Any?>).invoke(scope, first, second, composer, changed)
    }
}
