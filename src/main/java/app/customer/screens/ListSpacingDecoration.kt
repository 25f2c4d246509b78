/*
 * Adds horizontal gaps between RecyclerView items. The first item gets a large leading gap and
 * middle items get a small trailing gap. The last item gets a trailing gap wide enough for it to
 * scroll to the leading edge. Leading and trailing gaps are mapped onto left and right according
 * to the parent's layout direction.
 */
package app.customer.screens

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.taxif.passenger.R

class ListSpacingDecoration(resources: Resources) : RecyclerView.ItemDecoration() {

  private val spacingSmall = resources.getDimensionPixelOffset(R.dimen.size_S)
  private val spacingLarge = resources.getDimensionPixelOffset(R.dimen.size_L)

  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    // Views that are being removed or are not yet bound have no adapter position, so they get no
    // offsets.
    val position = parent.getChildAdapterPosition(view)
    if (position == RecyclerView.NO_POSITION) {
      return
    }
    val itemCount = state.itemCount

    val spacingLeft =
      when (position) {
        0 -> spacingLarge
        else -> 0
      }

    val spacingRight =
      when {
        position < itemCount - 1 -> spacingSmall

        itemCount > 0 && position == itemCount - 1 -> {
          // The last item gets enough trailing space to be scrolled up to the start edge
          view.measure(
            View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
          )
          // Measuring and laying out here gives the view a width before the real layout pass,
          // because view.width reads the laid-out size.
          view.layout(0, 0, view.measuredWidth, view.measuredHeight)

          val itemSize = view.width
          // For example, a 1080 px parent, a 300 px item and 48 px of large spacing give 1080 -
          // 300 - 48 = 732 px of trailing space.
          parent.width - itemSize - spacingLarge
        }

        else -> 0
      }

    // In right-to-left layouts the start side is on the right, so the leading gap goes to
    // outRect.right.
    if (parent.layoutDirection == View.LAYOUT_DIRECTION_LTR) {
      outRect.left = spacingLeft
      outRect.right = spacingRight
    } else {
      outRect.left = spacingRight
      outRect.right = spacingLeft
    }
  }
}
