/*
 * Keeps the focused field of the add-card screen above the keyboard. Each d call reads the
 * keyboard insets from the window root. When the keyboard bottom is 0 it restores the scroll
 * content's original bottom padding; otherwise it extends that padding by how far the focused view
 * sinks below the keyboard's top, plus a density-scaled gap, and posts a scroll.
 * savedBottomPadding links the calls: -1 means nothing is saved yet. f hands the insets back
 * unchanged.
 */
package app.ui.layout

import android.graphics.Rect
import androidx.core.widget.NestedScrollView
import androidx.datastore.preferences.protobuf.j_2
import com.lanviren.taxi.android.presentation.view.creditcards.AddCreditCardActivity
import com.taxif.passenger.R
import dimens.Dimens
import windows.InsetsAnimation
import windows.ViewInsets
import b6.WindowInsetsCompat as WindowInsetsState

class AddCardInsetsCallback(
    val activity: AddCreditCardActivity,
) : j_2(0) {
    /**
     * Saved once and never reset, so repeated keyboard events build on the original padding
     * instead of stacking on earlier additions.
     */
    var savedBottomPadding: Int = -1

    override fun d(animation: InsetsAnimation) {
        val scroll = activity.findViewById<NestedScrollView>(R.id.add_card_scroll_view)
        val target = scroll.getChildAt(0)

        val fullscreenInsets: WindowInsetsState? = ViewInsets.rootInsets(activity.window.decorView)
        if (fullscreenInsets != null) {
            // Type 8 selects the keyboard insets
            val insets = fullscreenInsets.impl.getInsets(8)
            if (insets != null) {
                if (insets.bottom == 0) {
                    if (savedBottomPadding >= 0) {
                        target.setPadding(
                            target.paddingLeft,
                            target.paddingTop,
                            target.paddingRight,
                            savedBottomPadding,
                        )
                    }
                } else {
                    val focused = activity.window.decorView.findFocus()
                    if (focused != null) {
                        val visibleRect = Rect()
                        focused.getGlobalVisibleRect(visibleRect)
                        // Example: a scroll bottom of 1800 and a keyboard inset of 700 put the
                        // limit at 1100; a focused bottom at 1250 gives an overlap of 150, while
                        // 1000 gives -50 and nothing changes.
                        val overlap = visibleRect.bottom - (scroll.bottom - insets.bottom)
                        if (overlap > 0) {
                            // keyboardGap is in dp: a gap of 16 at density 3.0 becomes 48 px, so
                            // with a saved padding of 24 the new padding is 24 + 150 + 48 = 222.
                            val scaleFactor = (Dimens.keyboardGap * activity.resources.getDisplayMetrics().density).toInt()
                            if (savedBottomPadding < 0) savedBottomPadding = target.paddingBottom
                            target.setPadding(
                                target.paddingLeft,
                                target.paddingTop,
                                target.paddingRight,
                                savedBottomPadding + overlap + scaleFactor,
                            )
                            // Posted so the scroll runs after the padding change has been
                            // requested.
                            scroll.post(ScrollByTask(scroll, overlap, scaleFactor, 0))
                        }
                    }
                }
            }
        }
    }

    override fun f(insets: WindowInsetsState, runningAnimations: List<InsetsAnimation>): WindowInsetsState = insets
}
