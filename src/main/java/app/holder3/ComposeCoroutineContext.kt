/*
 * Exposes a slot table as a coroutine context element that also serves as a source of stack frames
 * and diagnostic children, which are the frames the table collects.
 */
package app.holder3

import kotlin.coroutines.CoroutineContext
import modules.TaggedKey
import runtime.DiagnosticElement
import slots.SlotTable

class ComposeCoroutineContext(
    @JvmField val slotTable: SlotTable
) : StackTraceSource, DiagnosticElement, CoroutineContext.Element {
    /**
     * The index is ignored, so every call returns the full frame list from the slot table.
     */
    override fun getChildren(index: Int?): List<Any?> =
        slotTable.collectFrames()

    override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        super<CoroutineContext.Element>.get(key)

    /**
     * Folds as a one-element context: the operation runs once with this element.
     */
    override fun <R> fold(initial: R, operation: Function2<R, CoroutineContext.Element, R>): R =
        operation.invoke(initial, this)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
        super<CoroutineContext.Element>.minusKey(key)

    override fun plus(context: CoroutineContext): CoroutineContext =
        super<CoroutineContext.Element>.plus(context)

    override val key: CoroutineContext.Key<*> get() = KEY

    companion object {
        // Key under which this element is stored in a coroutine context.
        @JvmField
        val KEY = TaggedKey(14)
    }
}
