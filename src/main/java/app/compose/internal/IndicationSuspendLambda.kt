/*
 * A suspend function object that emits k1.l(interaction) for kind 0, k1.n_2(interaction) for kind
 * 1, and interaction itself otherwise.
 */
package app.compose.internal

class IndicationSuspendLambda(
    val interaction: k1.m,
    val interactionSource: k1.k_2,
    val kind: Int
) : suspend (vd0.b0_2) -> Unit {

    /**
     * Takes its arguments in reverse order and fixes kind 2, the pass-through case.
     */
    constructor(interactionSource: k1.k_2, interaction: k1.m) : this(interaction, interactionSource, 2)

    override suspend fun invoke(scope: vd0.b0_2) {
        when (kind) {
            0 -> interactionSource.a(k1.l(interaction))
            1 -> interactionSource.a(k1.n_2(interaction))
            else -> interactionSource.a(interaction)
        }
    }
}
