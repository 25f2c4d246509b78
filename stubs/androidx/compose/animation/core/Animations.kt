@file:JvmName("AnimationsKt")

package androidx.compose.animation.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/*
 * Stand-in for Compose's animation core (outside code). Compose can't animate here: an animated
 * value is at its target at once, and a spec only records its timing.
 */

/** How an animation runs over time. */
interface AnimationSpec<T>

/** How an animation's progress maps to time: a function from 0..1 to 0..1. */
fun interface Easing {
    fun transform(fraction: Float): Float
}

/** Progress at the pace of time. */
val LinearEasing: Easing = Easing { it }

/** A spec that runs for durationMillis after delayMillis, paced by the easing. */
data class TweenSpec<T>(val durationMillis: Int, val delayMillis: Int, val easing: Easing?) : AnimationSpec<T>

fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0, easing: Easing? = null): TweenSpec<T> =
    TweenSpec(durationMillis, delayMillis, easing)

/** Whether a repeated animation starts again from its start. */
enum class RepeatMode { Restart }

/** A spec that repeats the animation for ever. */
data class InfiniteRepeatableSpec<T>(val animation: TweenSpec<T>, val repeatMode: RepeatMode) : AnimationSpec<T>

fun <T> infiniteRepeatable(animation: TweenSpec<T>, repeatMode: RepeatMode = RepeatMode.Restart): InfiniteRepeatableSpec<T> =
    InfiniteRepeatableSpec(animation, repeatMode)

/** Animations that run for as long as their content shows; with no frame clock here, they stay at their start. */
class InfiniteTransition(val label: String)

@Composable
fun InfiniteTransition.animateFloat(initialValue: Float, targetValue: Float, animationSpec: InfiniteRepeatableSpec<Float>, label: String = "FloatAnimation"): State<Float> =
    State { initialValue }

@Composable
fun rememberInfiniteTransition(label: String = "InfiniteTransition"): InfiniteTransition = InfiniteTransition(label)

/** The value at its target at once. */
@Composable
fun animateFloatAsState(targetValue: Float, animationSpec: AnimationSpec<Float> = tween(), label: String = "FloatAnimation"): State<Float> =
    State { targetValue }

/** The value of a one-dimensional animation. */
class AnimationVector1D(val value: Float)

/**
 * A value that animates to targets. With no frame clock here, animateTo moves it to the target at
 * once.
 */
class Animatable<T, V>(initialValue: T) {
    var value: T = initialValue
        private set

    var targetValue: T = initialValue
        private set

    suspend fun animateTo(targetValue: T, animationSpec: AnimationSpec<T>) {
        this.targetValue = targetValue
        value = targetValue
    }
}
