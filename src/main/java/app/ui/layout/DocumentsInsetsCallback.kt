/*
 * Lifts the documents screen's focused field above the keyboard. Each d call reads the keyboard
 * insets from the window root and restores the scroll content's saved bottom padding when the
 * keyboard bottom is 0. Otherwise, if the focused view reaches below the scroll bottom minus the
 * keyboard height, it adds a fixed padding of scaleFactor dp and posts a ScrollToTask. The added
 * amount does not depend on how far the field is covered. f returns the insets unchanged.
 */
package app.ui.layout

import android.graphics.Rect
import androidx.core.widget.NestedScrollView
import androidx.datastore.preferences.protobuf.j_2
import com.lanviren.taxi.android.presentation.view.DocumentsActivity
import com.taxif.passenger.R
import windows.InsetsAnimation
import windows.ViewInsets
import b6.WindowInsetsCompat as WindowInsetsState

class DocumentsInsetsCallback(
    val activity: DocumentsActivity,
    val scaleFactor: Float,
) : j_2(0) {
    /**
     * -1 marks that nothing is saved; the first saved value is kept, so repeated events never
     * stack padding.
     */
    var savedBottomPadding: Int = -1

    override fun d(animation: InsetsAnimation) {
        val scroll = activity.findViewById<NestedScrollView>(R.id.documents_scroll_view)
        val content = scroll.getChildAt(0)

        val fullscreenInsets: WindowInsetsState? = ViewInsets.rootInsets(activity.window.decorView)
        if (fullscreenInsets != null) {
            // Type 8 selects the keyboard insets
            val insets = fullscreenInsets.impl.getInsets(8)
            if (insets != null) {
                if (insets.bottom == 0) {
                    if (savedBottomPadding >= 0) content.setPadding(
                        content.paddingLeft, content.paddingTop, content.paddingRight, savedBottomPadding
                    )
                } else {
                    val focused = activity.window.decorView.findFocus()
                    if (focused != null) {
                        val visibleRect = Rect()
                        focused.getGlobalVisibleRect(visibleRect)
                        // The focused view counts as covered when its visible bottom is past this
                        // limit.
                        val spacer = scroll.bottom - insets.bottom
                        if (visibleRect.bottom - spacer > 0) {
                            val density = activity.resources.getDisplayMetrics()
                            // Example: a scaleFactor of 120 at density 2.5 gives 300 px, added to
                            // the saved padding however small the overlap is.
                            val scrollDelta = (scaleFactor * density.density).toInt()
                            if (savedBottomPadding < 0) savedBottomPadding = content.paddingBottom
                            content.setPadding(
                                content.paddingLeft,
                                content.paddingTop,
                                content.paddingRight,
                                savedBottomPadding + scrollDelta,
                            )
                            // Posted so the scroll runs after the new padding has been requested.
                            scroll.post(ScrollToTask(scroll, scrollDelta, 1))
                        }
                    }
                }
            }
        }
    }

    override fun f(insets: WindowInsetsState, runningAnimations: List<InsetsAnimation>): WindowInsetsState = insets
}
