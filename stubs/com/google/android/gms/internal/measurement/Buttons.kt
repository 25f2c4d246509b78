@file:JvmName("ButtonsKt")

package com.google.android.gms.internal.measurement

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/*
 * Stand-in for the shrunk button composables of the design library (outside code) that the
 * elevation content calls. Compose can't draw here: the buttons show nothing, and nothing presses
 * them, so a toggle button's onClick never runs. The content colours
 * are the plain on-surface colour, at 38% alpha when the button is disabled.
 */

private val contentColor = Color(0f, 0f, 0f)

/** The text colour of a button: dimmed when it is not enabled. */
fun buttonContentColor(enabled: Boolean): Color =
    if (enabled) contentColor else contentColor.copy(alpha = 0.38f)

/** The text colour of a toggle button: dimmed when it is not enabled, whatever toggled is. */
fun toggleButtonContentColor(enabled: Boolean, toggled: Boolean): Color = buttonContentColor(enabled)

/** An elevated button with a text, an optional subtitle and optional icons. */
@Composable
fun ElevatedButton(
    enabled: Boolean,
    text: String,
    textColor: Color,
    modifier: Modifier = Modifier,
    height: Dp? = null,
    subtitle: String? = null,
    toggled: Boolean = false,
    outlined: Boolean = false,
    leadingIconRes: Int? = null,
    trailingIconRes: Int? = null,
    iconSize: Float = 0f,
    labelStyle: TextStyle = TextStyle(),
    elevation: Float = 0f,
) {
}

/** A button that shows whether it is checked; onClick runs when it is pressed. */
@Composable
fun ToggleButton(
    label: String,
    enabled: Boolean,
    modifier: Modifier?,
    onClick: () -> Unit,
    contentPadding: Float,
    checked: Boolean,
    interactionSource: MutableInteractionSource,
    shape: Float,
    textStyle: TextStyle,
    leadingIconRes: Int?,
    trailingIconRes: Int?,
) {
}
