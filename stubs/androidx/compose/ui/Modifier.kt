package androidx.compose.ui

import app.chain.Chain

/**
 * Stand-in for Compose UI's Modifier (outside code): an ordered chain of elements that describe
 * how a composable is laid out and drawn, the same chain as the app's own Chain. Compose can't
 * draw here, so the elements are only kept in order; the companion object is the empty modifier.
 */
interface Modifier : Chain {
    infix fun then(other: Modifier): Modifier =
        if (other === Modifier) this else CombinedModifier(this, other)

    /** One element of a modifier chain. */
    interface Element : Modifier {
        override fun <T> fold(init: T, action: (T, Any) -> T): T = action(init, this)

        override fun all(predicate: (Any) -> Any): Boolean = predicate(this) == true
    }

    /**
     * A node of the modifier tree that lives while its layout is attached. Compose can't lay out
     * here, so nothing attaches a node unless the app does; its scope runs on the main thread.
     */
    abstract class Node {
        val coroutineScope: kotlinx.coroutines.CoroutineScope by lazy {
            kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.SupervisorJob() + kotlinx.coroutines.Dispatchers.Main.immediate)
        }

        /** Whether a change of the node's properties measures it again. */
        open val shouldAutoInvalidate: Boolean
            get() = true

        open fun onAttach() {
        }
    }

    /** The empty modifier. */
    companion object : Modifier {
        override fun <T> fold(init: T, action: (T, Any) -> T): T = init

        override fun all(predicate: (Any) -> Any): Boolean = true

        override infix fun then(other: Modifier): Modifier = other

        override fun toString(): String = "Modifier"
    }
}

/** Two modifier chains, outer first. */
class CombinedModifier(private val outer: Modifier, private val inner: Modifier) : Modifier {
    override fun <T> fold(init: T, action: (T, Any) -> T): T = inner.fold(outer.fold(init, action), action)

    override fun all(predicate: (Any) -> Any): Boolean = outer.all(predicate) && inner.all(predicate)

    override fun equals(other: Any?): Boolean = other is CombinedModifier && outer == other.outer && inner == other.inner

    override fun hashCode(): Int = outer.hashCode() + 31 * inner.hashCode()
}

/** A modifier element by name and the values it was given; Compose can't act on it here. */
data class ModifierElement(val name: String, val values: List<Any?>) : Modifier.Element

/** A modifier built by the factory when the modifier is used; here it is built at once. */
fun Modifier.composed(factory: Modifier.() -> Modifier): Modifier = this.then(Modifier.factory())
