/*
 * Passes its arguments to ElevatedButton with a text color from buttonContentColor(enabled), which
 * depends only on the enabled flag. Unlike the toggle variant, it sends no modifier, subtitle or
 * toggle state, and colors still goes in as the height argument.
 */
package app.elevation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

import com.google.android.gms.internal.measurement.ElevatedButton
import com.google.android.gms.internal.measurement.buttonContentColor

@Composable
internal fun RowScope.TextButtonContent(
    enabled: Boolean,
    text: String,
    colors: Dp?,
    outlined: Boolean,
    leadingIconRes: Int?,
    trailingIconRes: Int?,
    iconSize: Float,
    labelStyle: TextStyle,
    elevation: Float,
) {
    ElevatedButton(
        enabled = enabled,
        text = text,
        textColor = buttonContentColor(enabled),
        height = colors,
        outlined = outlined,
        leadingIconRes = leadingIconRes,
        trailingIconRes = trailingIconRes,
        iconSize = iconSize,
        labelStyle = labelStyle,
        elevation = elevation,
    )
}
