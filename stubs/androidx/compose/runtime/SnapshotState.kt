// Stand-in for the Compose runtime (outside code): a plain observable-free state holder, since
// nothing recomposes here; reads give the last value set.
package androidx.compose.runtime

fun <T> mutableStateOf(value: T): MutableState<T> = object : MutableState<T> {
    private var current: T = value

    override fun getValue(): T = current

    override fun setValue(value: T) {
        current = value
    }
}
