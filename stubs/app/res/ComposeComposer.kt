package app.res

import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import app.core6.Composer

/**
 * Stand-in for Compose UI's resource painter as the composables call it with their composer
 * (outside code): the painter of drawable resource id, as painterResource gives it. Compose can't
 * draw here, so the composer and its changed flags play no part.
 */
object ComposeComposer {
    @JvmStatic
    fun painter(id: Int, composer: Composer, changed: Int): Painter = painterResource(id)
}
