package androidx.compose.material3

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.VisualTransformation

/** Stand-in for Compose Material 3 (outside code): the colours of a text field in each of its states, by role. */
class TextFieldColors(val byRole: Map<String, Color?>)

/**
 * Stand-in for Compose Material 3's text field defaults (outside code). Compose can't draw here:
 * the decoration box runs what it is handed (the container, the label, then the inner field) once.
 */
object TextFieldDefaults {
    fun colors(
        focusedTextColor: Color? = null,
        unfocusedTextColor: Color? = null,
        disabledTextColor: Color? = null,
        errorTextColor: Color? = null,
        focusedContainerColor: Color? = null,
        unfocusedContainerColor: Color? = null,
        disabledContainerColor: Color? = null,
        errorContainerColor: Color? = null,
        cursorColor: Color? = null,
        errorCursorColor: Color? = null,
        focusedIndicatorColor: Color? = null,
        unfocusedIndicatorColor: Color? = null,
        disabledIndicatorColor: Color? = null,
        errorIndicatorColor: Color? = null,
        focusedLabelColor: Color? = null,
        unfocusedLabelColor: Color? = null,
        disabledLabelColor: Color? = null,
        errorLabelColor: Color? = null,
        focusedPlaceholderColor: Color? = null,
        unfocusedPlaceholderColor: Color? = null,
        disabledPlaceholderColor: Color? = null,
        errorPlaceholderColor: Color? = null,
        focusedSupportingTextColor: Color? = null,
        unfocusedSupportingTextColor: Color? = null,
        disabledSupportingTextColor: Color? = null,
        errorSupportingTextColor: Color? = null,
        focusedSuffixColor: Color? = null,
        unfocusedSuffixColor: Color? = null,
        disabledSuffixColor: Color? = null,
        errorSuffixColor: Color? = null,
    ): TextFieldColors = TextFieldColors(
        mapOf(
            "focusedText" to focusedTextColor, "unfocusedText" to unfocusedTextColor,
            "disabledText" to disabledTextColor, "errorText" to errorTextColor,
            "focusedContainer" to focusedContainerColor, "unfocusedContainer" to unfocusedContainerColor,
            "disabledContainer" to disabledContainerColor, "errorContainer" to errorContainerColor,
            "cursor" to cursorColor, "errorCursor" to errorCursorColor,
            "focusedIndicator" to focusedIndicatorColor, "unfocusedIndicator" to unfocusedIndicatorColor,
            "disabledIndicator" to disabledIndicatorColor, "errorIndicator" to errorIndicatorColor,
            "focusedLabel" to focusedLabelColor, "unfocusedLabel" to unfocusedLabelColor,
            "disabledLabel" to disabledLabelColor, "errorLabel" to errorLabelColor,
            "focusedPlaceholder" to focusedPlaceholderColor, "unfocusedPlaceholder" to unfocusedPlaceholderColor,
            "disabledPlaceholder" to disabledPlaceholderColor, "errorPlaceholder" to errorPlaceholderColor,
            "focusedSupportingText" to focusedSupportingTextColor, "unfocusedSupportingText" to unfocusedSupportingTextColor,
            "disabledSupportingText" to disabledSupportingTextColor, "errorSupportingText" to errorSupportingTextColor,
            "focusedSuffix" to focusedSuffixColor, "unfocusedSuffix" to unfocusedSuffixColor,
            "disabledSuffix" to disabledSuffixColor, "errorSuffix" to errorSuffixColor,
        ),
    )

    @Composable
    fun DecorationBox(
        value: String,
        innerTextField: @Composable () -> Unit,
        enabled: Boolean,
        singleLine: Boolean,
        visualTransformation: VisualTransformation,
        interactionSource: MutableInteractionSource,
        isError: Boolean = false,
        label: (@Composable () -> Unit)? = null,
        colors: TextFieldColors = colors(),
        contentPadding: PaddingValues = PaddingValues(),
        container: @Composable () -> Unit = {},
    ) {
        container()
        label?.invoke()
        innerTextField()
    }
}
