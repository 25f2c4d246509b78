@file:JvmName("ComposablesKt")

package androidx.compose.runtime

import kotlin.reflect.KProperty

/*
 * Stand-in for the Compose runtime (outside code). Compose can't draw here: a composable function
 * is plain code that runs when it is called, remember computes its value on each call (there is no
 * composition to keep it in), and a provider runs its content at once.
 */

/** Marks a function that composes UI; here it runs as plain code. */
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

inline fun <T> remember(calculation: () -> T): T = calculation()

inline fun <T> remember(key1: Any?, calculation: () -> T): T = calculation()

inline fun <T> remember(key1: Any?, key2: Any?, calculation: () -> T): T = calculation()

inline fun <T> remember(key1: Any?, key2: Any?, key3: Any?, calculation: () -> T): T = calculation()

inline fun <T> remember(vararg keys: Any?, calculation: () -> T): T = calculation()

/** Reads a state as a delegated property. */
operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

/** Runs the content; the provided values are the app's to read through its own composer. */
@Composable
fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: @Composable () -> Unit) {
    content()
}
