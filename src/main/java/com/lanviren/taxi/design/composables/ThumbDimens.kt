package com.lanviren.taxi.design.composables

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Sizes of the switch's track and thumb, and how the thumb animates: the track is trackLength
 * long and trackThickness thick; the thumb is thumbSize across and stops thumbPadding short of
 * the track's end. A press (centered) animates with the quicker centeredSpec, any other move with
 * defaultSpec.
 */
object ThumbDimens {
    val trackLength: Dp = 52.dp

    val trackThickness: Dp = 32.dp

    val thumbSize: Dp = 24.dp

    val thumbPadding: Dp = 4.dp

    val defaultSpec: AnimationSpec<Float> = tween(durationMillis = 250)

    val centeredSpec: AnimationSpec<Float> = tween(durationMillis = 100)
}
