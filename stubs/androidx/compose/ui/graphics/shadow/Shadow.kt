package androidx.compose.ui.graphics.shadow

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset

/** Stand-in for Compose UI's shadows (outside code): a shadow's blur radius, colour, spread and offset. */
data class Shadow(val radius: Dp, val color: Color, val spread: Dp, val offset: DpOffset)
