/*
 * Draws a fading background behind an item swiped to the left and moves, fades and raises the item
 * itself. drawUnderlay draws nothing unless the offset is negative. applySwipeState raises the
 * elevation only once and stores the original value in a view tag. resetView reads that tag back
 * to undo the elevation, translation and alpha.
 */
package app.swipe

import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import com.taxif.passenger.R
import compat.ViewCompat
import kotlin.math.min

class SwipeUnderlayDrawer(val background: Drawable) {

    fun drawUnderlay(canvas: Canvas, itemView: View, offset: Float) {
        if (offset < 0.0f) {
            // Up to half the width, the underlay covers the item's bounds. Past that, its left
            // edge moves by the offset; with left 0, width 500 and offset -300, it starts at -300.
            if (-offset > itemView.width / 2) {
                background.setBounds(
                    itemView.left + offset.toInt(),
                    itemView.top,
                    itemView.right,
                    itemView.bottom)
            } else {
                background.setBounds(
                    itemView.left,
                    itemView.top,
                    itemView.right,
                    itemView.bottom)
            }

            // The underlay stays fully opaque up to half the width, then fades to zero at the full
            // width. With width 500, offset -400 gives 0.4, which is alpha 102.
            val alpha = (min(offset + itemView.width / 2.0f, 0.0f) / (itemView.width / 2.0f) + 1)
                .coerceIn(0.0f, 1.0f)

            background.alpha = (alpha * 255).toInt()
            background.draw(canvas)
        }
    }

    fun applySwipeState(itemView: View, dx: Float, dy: Float, isCurrentlyActive: Boolean) {
        if (isCurrentlyActive) {
            // Elevate view when we swipe
            val nightMode = (itemView.context.resources.configuration.uiMode and
                Configuration.UI_MODE_NIGHT_MASK)
            val isNightMode = (nightMode == Configuration.UI_MODE_NIGHT_YES)

            // Elevation is raised only outside night mode.
            if (!isNightMode) {
                val originalElevation = itemView.getTag(R.id.item_touch_helper_previous_elevation)
                // The stored tag acts as a guard, so repeated calls during one swipe raise the
                // elevation once and keep the original value.
                if (originalElevation == null) {
                    val currentElevation = ViewCompat.getElevation(itemView)
                    val newElevation = itemView.elevation + 1.0f

                    ViewCompat.setElevation(itemView, newElevation)
                    itemView.setTag(R.id.item_touch_helper_previous_elevation, currentElevation)
                }
            }
        }

        // Each call sets the absolute translation to the given deltas.
        itemView.translationX = dx
        itemView.translationY = dy

        // This uses the same fade as the underlay. Any dx of zero or more keeps alpha at 1, and dx
        // -400 on a width of 500 gives 0.4.
        itemView.alpha = (min(dx + itemView.width / 2.0f, 0.0f) / (itemView.width / 2.0f) + 1)
            .coerceIn(0.0f, 1.0f)
    }

    companion object {
        @JvmStatic
        fun resetView(view: View) {
            val tag = view.getTag(R.id.item_touch_helper_previous_elevation)
            // Elevation is restored only when the tag holds a Float, and the tag is cleared either
            // way so the next swipe can raise the item again.
            if (tag != null && tag is Float) {
                ViewCompat.setElevation(view, tag)
            }

            view.setTag(R.id.item_touch_helper_previous_elevation, null)
            view.translationX = 0.0f
            view.translationY = 0.0f
            view.alpha = 1.0f
        }
    }
}
