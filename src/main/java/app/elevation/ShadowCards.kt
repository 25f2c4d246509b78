/*
 * Draws circular icon buttons in theme colors, optionally with stacked soft shadows. StatefulBadge
 * reads a status holder and passes its values to SelectableCard. SelectableCard resolves the
 * background, icon tint and border from the palette's dark flag and from enabled, selected and
 * hasBackground. MultiShadowCard then builds the Surface and adds shadows only when the card is
 * both enabled and elevated.
 */
package app.elevation

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import palette.LocalPalette
import state.StatusHolder
import theme.Dimens

val DefaultSize = 46.dp
val DefaultSpacing = 21.dp

@Composable
fun MultiShadowCard(
    icon: Int,
    modifier: Modifier,
    enabled: Boolean,
    selected: Boolean,
    description: String?,
    onClick: () -> Unit,
    size: Dp?,
    badgeColor: Color,
    badgeForeground: Color,
    border: BorderStroke?,
) {
    // An explicit size fixes both sides. Otherwise only the height is fixed, at 46 dp, and the
    // width comes from the content and the caller's modifier.
    val sizeMod = size?.let { Modifier.size(it) } ?: Modifier.height(DefaultSize)
    // The shadows are attached before the Surface draws, so they render behind it. The selected
    // argument here receives SelectableCard's elevated flag, not the user's selection.
    val m = modifier.then(sizeMod).multiShadow(enabled && selected)
    Surface(
        onClick = onClick,
        modifier = m.semantics { role = Role.Button },
        enabled = enabled,
        shape = CircleShape,
        color = badgeColor,
        contentColor = badgeForeground,
        border = border,
    ) {
        Box(contentAlignment = Alignment.Center) {
            // Disabled icons are drawn at half opacity.
            Icon(
                painter = painterResource(icon),
                contentDescription = description,
                modifier = Modifier.alpha(if (enabled) 1f else 0.5f),
            )
        }
    }
}

/** Stacks several soft drop shadows when [visible]. */
@Composable
private fun Modifier.multiShadow(visible: Boolean): Modifier {
    val shape = RoundedCornerShape(Dimens.cornerRadius)
    val shadowColor = LocalPalette.current.onSurface
    // Four layers, each at 2–3% of onSurface: three are offset downward by 3, 10 and 14 dp with
    // growing blur, and one is offset 5 dp upward, so the glow surrounds the card with most of its
    // weight below.
    return if (visible) {
        this
            .dropShadow(shape, Shadow(radius = 6.dp, color = shadowColor.copy(alpha = 0.03f), spread = 0.dp, offset = DpOffset(0.dp, 3.dp)))
            .dropShadow(shape, Shadow(radius = 10.dp, color = shadowColor.copy(alpha = 0.03f), spread = 0.dp, offset = DpOffset(0.dp, 10.dp)))
            .dropShadow(shape, Shadow(radius = 23.dp, color = shadowColor.copy(alpha = 0.02f), spread = 0.dp, offset = DpOffset(0.dp, 14.dp)))
            .dropShadow(shape, Shadow(radius = 17.dp, color = shadowColor.copy(alpha = 0.03f), spread = 0.dp, offset = DpOffset(0.dp, (-5).dp)))
    } else {
        this
    }
}

@Composable
fun SelectableCard(
    icon: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    selected: Boolean = false,
    hasBackground: Boolean = false,
    size: Dp? = null,
    description: String? = null,
    onClick: () -> Unit,
) {
    val isDark = LocalPalette.current.isDark
    // In the light theme a background is drawn with shadows instead of a border.
    val elevated = hasBackground && !isDark
    // Branch order matters. In the light theme every enabled card uses surface, a disabled card
    // with a background uses surfaceVariant, and a disabled card without one falls to else. In the
    // dark theme hasBackground picks surfaceHighlight whether or not the card is enabled.
    val badgeColor = with(LocalPalette.current) {
        when {
            !isDark && enabled -> surface
            !isDark && hasBackground -> surfaceVariant
            isDark && hasBackground -> surfaceHighlight
            isDark -> surfaceContainer
            else -> surface
        }
    }
    val badgeForeground = with(LocalPalette.current) {
        // The light branches cover every light case, so else only serves dark, enabled, unselected
        // cards. In both themes, disabled takes priority over selected.
        when {
            !isDark && !enabled -> onSurfaceDisabled
            !isDark && selected -> primary
            !isDark && !selected -> onSurface
            isDark && !enabled -> onSurfaceMuted
            isDark && selected -> primary
            else -> onSurfaceVariant
        }
    }
    // Elevated cards rely on shadows alone; all others get a 1 dp border.
    val border = if (elevated) {
        null
    } else {
        val palette = LocalPalette.current
        // Light theme: onSurface at 20% alpha, or 5% when disabled. Dark theme: surface at 20%, or
        // 10% when disabled.
        BorderStroke(
            1.dp,
            if (!palette.isDark) {
                palette.onSurface.copy(alpha = if (!enabled) 0.05f else 0.2f)
            } else if (enabled) {
                palette.surface.copy(alpha = 0.2f)
            } else {
                palette.surface.copy(alpha = 0.1f)
            },
        )
    }
    MultiShadowCard(
        icon = icon,
        modifier = modifier,
        enabled = enabled,
        selected = elevated,
        description = description,
        onClick = onClick,
        size = size,
        badgeColor = badgeColor,
        badgeForeground = badgeForeground,
        border = border,
    )
}

@Composable
fun StatefulBadge(
    state: StatusHolder,
    modifier: Modifier = Modifier,
    size: Dp? = null,
    hasBackground: Boolean = false,
) {
    // Copied into a local so the null check below lets the Int be passed on.
    val icon = state.icon.value
    // Nothing is emitted when the badge is hidden or has no icon, so it takes up no space.
    if (state.visible.value && icon != null) {
        SelectableCard(
            icon = icon,
            modifier = modifier,
            enabled = state.enabled.value,
            selected = state.selected.value,
            hasBackground = hasBackground,
            size = size,
            description = state.contentDescription.value,
            onClick = state.onClick,
        )
    }
}
