/*
 * Builds a text field's decoration by feeding the inner field, an optional hint label, padding and
 * a theme-derived color set into TextFieldDefaults.DecorationBox. TextFieldContainer draws the
 * container behind the field. Text, label, indicator and cursor colors come from LocalUiKitColors,
 * while the container receives the colors parameter together with the shared containerState.
 */
package app.elevation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import app.theme.LocalUiKitColors
import app.theme.UiKitColors

@Composable
internal fun TextFieldDecoration(
    innerTextField: @Composable () -> Unit,
    hint: String,
    text: String,
    singleLine: Boolean,
    position: VisualTransformation,
    shape: MutableInteractionSource,
    enabled: Boolean,
    hintAlpha: State<Float>,
    colors: UiKitColors,
    containerState: MutableState<Boolean>,
) {
    // An empty hint yields a null label, so DecorationBox shows no label at all; a non-empty hint
    // is drawn with its alpha read from hintAlpha.
    val label: (@Composable () -> Unit)? = if (hint.isNotEmpty()) {
        { Text(text = hint, modifier = Modifier.alpha(hintAlpha.value)) }
    } else {
        null
    }

    // The top padding is always 8.dp. The end padding is 29.dp only when the text is non-empty and
    // the field is single-line; for example, empty text gives an end padding of 0.dp.
    val contentPadding = PaddingValues(
        start = 0.dp,
        top = 8.dp,
        end = if (text.isNotEmpty() && singleLine) 29.dp else 0.dp,
        bottom = 0.dp,
    )

    val uiKitColors = LocalUiKitColors.current
    // Text uses technical1 in dark theme and primary1 in light theme, and the disabled color takes
    // the opposite hint shade from the normal hint color.
    val isDark = uiKitColors.isDarkTheme
    val textColor = if (isDark) uiKitColors.technical1 else uiKitColors.primary1
    val hintColor = if (isDark) uiKitColors.hintDark else uiKitColors.hintLight
    val disabledColor = if (isDark) uiKitColors.hintLight else uiKitColors.hintDark
    // All four container colors are transparent, so only TextFieldContainer paints a background.
    // The focused state uses accent for the cursor, indicator and label, and the error states use
    // the error color for those elements.
    val textFieldColors = TextFieldDefaults.colors(
        focusedTextColor = textColor,
        unfocusedTextColor = textColor,
        disabledTextColor = disabledColor,
        errorTextColor = textColor,
        focusedContainerColor = Color.Transparent,
        unfocusedContainerColor = Color.Transparent,
        disabledContainerColor = Color.Transparent,
        errorContainerColor = Color.Transparent,
        cursorColor = uiKitColors.accent,
        errorCursorColor = uiKitColors.error,
        focusedIndicatorColor = uiKitColors.accent,
        unfocusedIndicatorColor = hintColor,
        disabledIndicatorColor = if (isDark) uiKitColors.dividerDark else uiKitColors.dividerLight,
        errorIndicatorColor = uiKitColors.error,
        focusedLabelColor = uiKitColors.accent,
        unfocusedLabelColor = hintColor,
        disabledLabelColor = disabledColor,
        errorLabelColor = uiKitColors.error,
        focusedPlaceholderColor = hintColor,
        unfocusedPlaceholderColor = hintColor,
        disabledPlaceholderColor = disabledColor,
        errorPlaceholderColor = hintColor,
        focusedSupportingTextColor = textColor,
        unfocusedSupportingTextColor = textColor,
        disabledSupportingTextColor = disabledColor,
        errorSupportingTextColor = uiKitColors.error,
        focusedSuffixColor = hintColor,
        unfocusedSuffixColor = hintColor,
        disabledSuffixColor = disabledColor,
        errorSuffixColor = hintColor,
    )

    TextFieldDefaults.DecorationBox(
        value = text,
        innerTextField = innerTextField,
        enabled = singleLine,
        singleLine = true,
        visualTransformation = position,
        interactionSource = shape,
        isError = enabled,
        label = label,
        colors = textFieldColors,
        contentPadding = contentPadding,
        container = { TextFieldContainer(enabled, colors, singleLine, containerState) },
    )
}
