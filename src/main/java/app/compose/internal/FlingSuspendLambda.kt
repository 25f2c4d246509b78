/*
 * A suspend function object that hands node.x0 one value built from interaction: wrapped in k1.l
 * for kind 0, unchanged for kind 1, and wrapped in k1.n_2 otherwise. A null x0 makes every kind a
 * no-op.
 */
package app.compose.internal

import app.compose.internal.r_2

class FlingSuspendLambda(
    val node: r_2,
    val interaction: k1.m,
    val kind: Int
) : suspend (vd0.b0_2) -> Unit {

    override suspend fun invoke(scope: vd0.b0_2) {
        when (kind) {
            0 -> {
                val source: k1.k_2? = node.x0
                if (source != null) {
                    source.a(k1.l(interaction))
                }
            }
            1 -> {
                val source: k1.k_2? = node.x0
                if (source != null) {
                    source.a(interaction)
                }
            }
            else -> {
                val source: k1.k_2? = node.x0
                if (source != null) {
                    source.a(k1.n_2(interaction))
                }
            }
        }
    }
}
