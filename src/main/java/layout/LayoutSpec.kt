/*
 * Base class for specs that carry leading and trailing counts and a kind. Subclasses supply apply
 * and getItem, and may override createSession to return a key. The companion builds ItemSpan
 * values from a spec's counts.
 */
package layout

import app.core6.LayoutContext
import app.core6.LayoutKey
import app.core6.LazyLayoutMeasure
import grid.ItemSpan
import hi.LayoutOwner

abstract class LayoutSpec (
    val leading: Int = 0,
    val trailing: Int = 0,
    var kind: Int = 0
)
{
    /**
     * Returns null unless a subclass overrides it.
     */
    open fun createSession(protobuf: androidx.datastore.preferences.protobuf.k_2): LayoutKey? = null

    abstract fun apply(
        protobuf: androidx.datastore.preferences.protobuf.k_2,
        session: LayoutContext,
        measure: LazyLayoutMeasure,
        owner: LayoutOwner,
        summary: RideSummary
    )

    abstract fun getItem(index: Int): Any?

    companion object {
        @JvmStatic
        fun createFilledSpec(spec: LayoutSpec): ItemSpan {
            // Example: leading 2 and trailing 3 pass 5 as the first ItemSpan argument, while an
            // empty spec passes 0.
            val i = spec.trailing + spec.leading
            return ItemSpan(i, 1, 1, 0.toByte())
        }

        @JvmStatic
        fun createEmptySpec(): ItemSpan {
            return ItemSpan(0, 1, 1, 0.toByte())
        }
    }

    override fun toString(): String {
        return when (this.kind) {
            // kind 0 reports the simple class name
            0 -> javaClass.kotlin.simpleName ?: ""
            else -> super.toString()
        }
    }
}
