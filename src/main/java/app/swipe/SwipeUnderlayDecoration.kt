/*
 * Plays a hint on the first list item: it slides left by a fifth of its width and then back, with
 * the underlay drawn behind it. Both animators write swipeOffset and invalidate the list.
 * onDrawOver then hands that offset to a lazily created SwipeUnderlayDrawer. animatorSet is only
 * configured here, and its start call is made outside this class.
 */
package app.swipe

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ItemDecoration
import androidx.recyclerview.widget.RecyclerView.State as RecyclerState

class SwipeUnderlayDecoration(
    val recyclerView: RecyclerView,
    val underSwipeDrawable: Drawable
) : ItemDecoration() {
    var swipeOffset: Float = 0.0f

    val helperLazy = lazy {
        SwipeUnderlayDrawer(underSwipeDrawable)
    }

    /**
     * This throws when no view holder is bound at adapter position 0, so the decoration must be
     * created after the first item has been laid out.
     */
    val viewHolder = recyclerView.findViewHolderForAdapterPosition(0) ?: throw IllegalArgumentException()

    val itemView = viewHolder.itemView

    val animatorSet = AnimatorSet()

    init {
        // For example, a width of 500 gives a step of -100 pixels.
        val step = -(itemView.width * 0.2f)

        val animator = ValueAnimator.ofFloat(0.0f, step)
            .apply {
                duration = 750
                addUpdateListener {
                    swipeOffset = it.animatedValue as Float
                    recyclerView.invalidate()
                }
            }

        val animator2 = ValueAnimator.ofFloat(step, 0.0f)
            .apply {
                duration = 375
                addUpdateListener {
                    swipeOffset = it.animatedValue as Float
                    recyclerView.invalidate()
                }
            }

        // The item slides out for 750 ms and back for 375 ms, 1125 ms in total.
        animatorSet.playSequentially(animator, animator2)
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerState) {
        val helper = helperLazy.value

        helper.drawUnderlay(canvas, itemView, swipeOffset)
        helper.applySwipeState(itemView, swipeOffset, 0.0f, true)

        // These steps mark decoration insets dirty and request a layout, but only when the list
        // holds at least one decoration.
        if (recyclerView.mItemDecorations.size == 0) {
            return
        }

        // This throws if it runs while the list is in a layout or scroll pass.
        recyclerView.mLayout?.assertNotInLayoutOrScroll("Cannot invalidate item decorations during a scroll or layout")

        recyclerView.markItemDecorInsetsDirty()
        recyclerView.requestLayout()
    }
}
