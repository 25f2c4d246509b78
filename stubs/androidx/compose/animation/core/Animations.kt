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

/** A spec that runs for durationMillis after delayMillis. */
data class TweenSpec<T>(val durationMillis: Int, val delayMillis: Int) : AnimationSpec<T>

fun <T> tween(durationMillis: Int = 300, delayMillis: Int = 0): TweenSpec<T> = TweenSpec(durationMillis, delayMillis)

/** The value at its target at once. */
@Composable
fun animateFloatAsState(targetValue: Float, animationSpec: AnimationSpec<Float> = tween(), label: String = "FloatAnimation"): State<Float> =
    State { targetValue }
