package app.runtime

import androidx.compose.runtime.Composer

/**
 * A composable lambda as compiled code holds it: the group key of its [slot], the function it
 * runs ([key], taking the composer and the change mask), and whether its invocations are
 * [tracked] for recomposition. Invoking it runs the function with the composer and mask given.
 */
class ComposableLambda(
    @JvmField val slot: Int,
    @JvmField var key: Any?,
    @JvmField val tracked: Boolean,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (key as Function2<Any?, Any?, Any?>).invoke(composer, changed)
    }
}
