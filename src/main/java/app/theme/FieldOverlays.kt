@file:JvmName("FieldOverlaysKt")

package app.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/*
 * The layers a field screen stacks between its content and its top bar: a spacer as tall as the
 * bar, and the dimming shown over the content while the screen is busy.
 */

/** Full-width empty space of the given height; modifier, when given, comes first. */
@Composable
fun OverlaySpacer(height: Dp, modifier: Modifier?) {
    Spacer((modifier ?: Modifier).fillMaxWidth().height(height))
}

/** A full-size translucent layer over what lies beneath, shown while loading. */
@Composable
fun LoadingOverlay() {
    Box(Modifier.fillMaxSize().background(Color(0f, 0f, 0f, 0.32f)))
}
