@file:JvmName("SnapshotStateKt")

package androidx.compose.runtime

/*
 * Stand-in for the Compose runtime (outside code): mutableStateOf gives a state that holds one
 * value, read and set by the app and by composition. There is no snapshot system behind it.
 */

fun <T> mutableStateOf(value: T): MutableState<T> = ValueHolder(value)

private class ValueHolder<T>(private var current: T) : MutableState<T> {
    override fun getValue(): T = current

    override fun setValue(value: T) {
        current = value
    }
}
