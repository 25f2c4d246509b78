package app.runtime

import app.core6.ComposerDefaults
import app.core6.Composer
import app.core6.Invocable
import app.function.FunctionBlock

/**
 * Runtime utilities: composable invocation, lambda memoization
 * ([rememberNode]), slot bit arithmetic and owner validation.
 */
object RuntimeSupport {

    /** Shared empty stack trace. */
    @JvmField
    val EMPTY_STACK_TRACE: Array<StackTraceElement> = emptyArray()

    /** Shared empty map. */
    @JvmField
    val EMPTY_LONG_MAP: LongKeyedMap = LongKeyedMap(0, LongArray(0), emptyArray())

    /**
     * Shifts [bits] into the 3-bit field for [slot]; slots wrap every 10
     * and the first field starts at bit 1.
     */
    fun shiftForSlot(bits: Int, slot: Int): Int {
        // Example: slot 12 gives 12 % 10 * 3 + 1 = 7, so bits 0b101 becomes 5 shl 7 = 640.
        return bits shl (slot % 10 * 3 + 1)
    }

    /**
     * Returns the [Long] ID of the current thread.
     */
    fun currentThreadId(): Long = Thread.currentThread().id

    /**
     * Invokes [function] as a two-argument function with [composer] and the
     * fixed value 1.
     */
    fun invokeComposable(composer: Composer, function: Function2<*, *, *>) {
        // The cast is unchecked, so a function that does not accept Composer and Int fails only
        // when invoked.
        @Suppress("UNCHECKED_CAST")
        val composable = function as Function2<Composer, Int, Unit>
        composable.invoke(composer, 1)
    }

    /**
     * Returns the remembered lambda holder for [slot], creating and
     * remembering it if absent.
     *
     * When [key] differs from the stored one, the new key is stored; if a
     * previous key existed and the holder is tracked, its invocations are
     * unregistered from their scopes and dropped.
     */
    @JvmStatic
    fun rememberNode(slot: Int, key: FunctionBlock?, composer: Composer): ComposableLambda {
        var node = composer.rememberedValue()
        // Empty means nothing is remembered yet for this position. The new holder is stored so
        // later passes reuse it.
        if (node === ComposerDefaults.Empty) {
            node = ComposableLambda(slot, key, true)
            composer.updateRememberedValue(node)
        }
        node as ComposableLambda
        val currentKey = node.key
        // Keys are compared with equals, so an equal new key keeps the existing registrations.
        if (currentKey != key) {
            node.key = key
            // When the previous key was null, nothing registered is dropped.
            if (currentKey != null && node.tracked) {
                val cb = node.invocation
                if (cb != null) {
                    cb.scope?.unregister(cb, null)
                    node.invocation = null
                }
                node.scopes?.let { registry ->
                    for (i in 0 until registry.size) {
                        val item = registry[i] as Invocable
                        item.scope?.unregister(item, null)
                    }
                    registry.clear()
                }
            }
        }
        return node
    }

    /**
     * Returns `true` if the candidate is a valid owner.
     *
     * A null candidate is valid. Otherwise the candidate is valid if it is
     * inactive, equals [owner], or has the same anchor as [owner].
     */
    fun isValidOwner(candidate: Invocable?, owner: Invocable?): Boolean {
        // owner must be non-null whenever the candidate is active and not equal to it; otherwise
        // owner!! throws.
        return candidate == null || (candidate is Invocable && (!candidate.isActive || candidate == owner || candidate.anchor == owner!!.anchor))
    }
}
