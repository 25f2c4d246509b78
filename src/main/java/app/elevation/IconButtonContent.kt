/*
 * Forwards all twelve of its arguments to ElevatedButton and adds only a text color computed by
 * toggleButtonContentColor(enabled, toggled). colors is passed on as height and label as subtitle.
 * toggled therefore drives both the color choice and ElevatedButton's own toggle argument.
 */
package app.elevation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

import com.google.android.gms.internal.measurement.ElevatedButton
import com.google.android.gms.internal.measurement.toggleButtonContentColor

@Composable
internal fun RowScope.IconButtonContent(
    enabled: Boolean,
    toggled: Boolean,
    text: String,
    modifier: Modifier,
    colors: Dp?,
    label: String,
    outlined: Boolean,
    leadingIconRes: Int?,
    trailingIconRes: Int?,
    iconSize: Float,
    labelStyle: TextStyle,
    elevation: Float,
) {
    // Because colors maps to height and label maps to subtitle, callers must supply those values
    // through these differently named parameters.
    ElevatedButton(
        enabled = enabled,
        text = text,
        textColor = toggleButtonContentColor(enabled, toggled),
        modifier = modifier,
        height = colors,
        subtitle = label,
        toggled = toggled,
        outlined = outlined,
        leadingIconRes = leadingIconRes,
        trailingIconRes = trailingIconRes,
        iconSize = iconSize,
        labelStyle = labelStyle,
        elevation = elevation,
    )
}
