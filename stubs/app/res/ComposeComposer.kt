package app.res

import app.core6.Composer
import paint.ImagePainter
import paint.ResourcePainter

/**
 * Stand-in for Compose UI's resource painter as the composables call it with their composer
 * (outside code): the painter of drawable resource id, which the booking rows hand to their icon.
 * Compose can't draw here, so the composer and its changed flags play no part, and the painter
 * (a ResourcePainter) loads nothing.
 */
object ComposeComposer {
    @JvmStatic
    fun painter(id: Int, composer: Composer, changed: Int): ImagePainter = ResourcePainter(id)
}
