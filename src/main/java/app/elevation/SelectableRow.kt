/*
 * Renders a clickable row with rounded corners, holding an optional leading icon and label text
 * that can wrap. When selected, the row ends in a check badge; when unselected, a spacer takes
 * that place. The container, border and badge colors come from LocalUiKitColors according to
 * isDarkTheme. The selected flag changes the border width and color, the vertical padding and the
 * trailing element.
 */
package app.elevation

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import app.theme.Dimens
import app.theme.LocalUiKitColors
import app.theme.UiKitStyles
import app.theme.UiKitText
import app.theme.contentColor

import com.taxif.passenger.R

@Composable
fun SelectableRow(
    modifier: Modifier,
    selected: Boolean,
    onClick: () -> Unit,
    @DrawableRes iconRes: Int?,
    text: String,
) {
    val colors = LocalUiKitColors.current
    val shape = RoundedCornerShape(20.dp)
    val containerColor = if (!colors.isDarkTheme) colors.secondary1 else colors.backgroundDark
    // A selected row gets a 2.dp border, and an unselected row gets 1.dp plus 0.5.dp of extra
    // vertical padding on each side.
    val borderWidth = if (selected) 2.dp else 1.dp
    // The first four branches cover every combination of selected and dark: a selected row uses
    // technical1 in dark theme or primary1 in light theme, and an unselected row uses secondary1
    // or primary1 at 20% alpha.
    val borderColor = when {
        selected && colors.isDarkTheme -> colors.technical1
        selected && !colors.isDarkTheme -> colors.primary1
        !selected && colors.isDarkTheme -> colors.secondary1.copy(alpha = 0.2f)
        !selected && !colors.isDarkTheme -> colors.primary1.copy(alpha = 0.2f)
        colors.isDarkTheme -> colors.secondary1.copy(alpha = 0.1f)
        else -> colors.primary1.copy(alpha = 0.1f)
    }

    // clip comes before background and clickable, so the fill and the ripple stay inside the 20.dp
    // rounded shape. padding comes last, so it insets only the children while the whole padded
    // area stays clickable.
    Row(
        modifier = modifier
            .clip(shape)
            .background(color = containerColor)
            .border(width = borderWidth, color = borderColor, shape = shape)
            .clickable { onClick() }
            .padding(
                horizontal = Dimens.spacingStart,
                vertical = if (selected) Dimens.spacing else Dimens.spacing + 0.5.dp,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With no iconRes, the text starts right at the horizontal padding.
        if (iconRes != null) {
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = text,
                modifier = Modifier
                    .padding(end = Dimens.iconSpacing)
                    .size(20.dp)
                    .align(Alignment.CenterVertically),
                tint = contentColor(),
            )
        }

        // weight(1f) gives the text all the width left over, which keeps the badge or spacer
        // pinned to the end; the text can wrap onto up to 10 lines.
        UiKitText(
            text = text,
            modifier = Modifier.weight(1f),
            color = contentColor(),
            style = UiKitStyles.label,
            maxLines = 10,
        )

        if (selected) {
            // The circle background is laid out at the 20.dp size, and the inner
            // Dimens.checkPadding shrinks the check glyph inside that circle. The tint swaps
            // primary1 and technical1 depending on the theme.
            Icon(
                painter = painterResource(id = R.drawable.ic_check),
                contentDescription = text,
                modifier = Modifier
                    .padding(start = Dimens.iconSpacing, end = Dimens.checkEndPadding)
                    .background(
                        color = when {
                            colors.isDarkTheme -> colors.accent
                            !colors.isDarkTheme -> colors.primary1
                            colors.isDarkTheme -> colors.accentVariant
                            else -> colors.hintDark
                        },
                        shape = CircleShape,
                    )
                    .size(20.dp)
                    .padding(Dimens.checkPadding)
                    .align(Alignment.CenterVertically),
                tint = if (colors.isDarkTheme) colors.primary1 else colors.technical1,
            )
        } else {
            // This spacer has no width and only sets a minimum row height of
            // Dimens.checkPlaceholderHeight in place of the badge.
            Spacer(modifier = Modifier.defaultMinSize(minHeight = Dimens.checkPlaceholderHeight))
        }
    }
}
