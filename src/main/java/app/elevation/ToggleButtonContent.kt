/*
 * Unwraps checked to its current Boolean, so reading checked.value here recomposes this function
 * whenever it changes. It passes the other arguments positionally to ToggleButton, with null in
 * the third slot. contentPadding and shape are both Float, so the order here must match
 * ToggleButton's parameter order, because swapping those two would still compile.
 */
package app.elevation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextStyle

import com.google.android.gms.internal.measurement.ToggleButton

@Composable
internal fun RowScope.ToggleButtonContent(
    label: String,
    enabled: Boolean,
    onClick: () -> Unit,
    contentPadding: Float,
    checkedState: MutableInteractionSource,
    shape: Float,
    textStyle: TextStyle,
    leadingIconRes: Int?,
    trailingIconRes: Int?,
    checked: MutableState<Boolean>,
) {
    ToggleButton(
        label,
        enabled,
        null,
        onClick,
        contentPadding,
        checked.value,
        checkedState,
        shape,
        textStyle,
        leadingIconRes,
        trailingIconRes,
    )
}
