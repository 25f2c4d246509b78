/*
 * Sets item offsets for a LinearLayoutManager list. The first item gets firstSpacing on its
 * leading side, every item but the last gets defaultSpacing on its trailing side, and the last
 * item gets lastSpacing there. The sides are swapped for right-to-left horizontal lists and for
 * reversed vertical ones.
 */
package app.recyclerlist

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taxif.passenger.R

/**
 * lastSize defaults to firstSize, so passing one resource sets both ends; a null size means 0, and
 * dimensions are truncated to whole pixels.
 */
class SpacingItemDecoration @JvmOverloads constructor(resources: Resources, defaultSize: Int = R.dimen.size_S, firstSize: Int? = null, lastSize: Int? = firstSize) :
        RecyclerView.ItemDecoration() {

        private val defaultSpacing: Int = resources.getDimension(defaultSize).toInt()
        private val firstSpacing: Int = firstSize?.let { resources.getDimension(it).toInt() } ?: 0
        private val lastSpacing: Int = lastSize?.let { resources.getDimension(it).toInt() } ?: 0


        override fun d(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

                val position = RecyclerView.M(view)
                if (position == RecyclerView.NO_POSITION) return

                // Throws if the list has no LinearLayoutManager.
                val layoutManager = parent.layoutManager as LinearLayoutManager
                val orientation = layoutManager.p
                val reverse = layoutManager.t

                val size = state.b()

                val w_left = if (position == 0) firstSpacing else 0
                // Example with 3 items, first 8, default 4 and last 8: position 0 gets 8 and 4,
                // position 1 gets 0 and 4, and position 2 gets 0 and 8; a single item gets the
                // first and last spacing.
                val w_right = if (position < size - 1) defaultSpacing else lastSpacing

                if (orientation == RecyclerView.HORIZONTAL) {

                        if (parent.getLayoutDirection() == View.LAYOUT_DIRECTION_LTR) {
                                outRect.left = w_left
                                outRect.right = w_right
                        } else {
                                outRect.left = w_right
                                outRect.right = w_left
                        }
                } else {
                        if (reverse) {
                                outRect.top = w_right
                                outRect.bottom = w_left
                        } else {
                                outRect.top = w_left
                                outRect.bottom = w_right
                        }
                }


        }


}
