/*
 * Moves a card-number layout's progress view into the layout's first child frame on the first
 * layout change after registration. It then positions the view using the end-margin and top-margin
 * dimensions.
 */
package app.payment.ui

import android.view.View
import androidx.core.view.children

class CardProgressLayoutListener(
    @JvmField val target: Any,
    @JvmField val kind: Int,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        when (kind) {
            0 -> throw NullPointerException()
            else -> {
                // Removing the listener first makes the move run only once.
                view.removeOnLayoutChangeListener(this)
                val layout = target as com.stripe.android.view.CardNumberTextInputLayout
                val progressView = layout.L1
                (progressView.parent as? android.view.ViewGroup)?.removeView(progressView)
                // The first child of the layout is expected to be the frame that hosts the progress view.
                val container = layout.children.first() as android.widget.FrameLayout
                // Adding a view that still has a parent throws IllegalStateException, which is why
                // the view is detached just above.
                container.addView(progressView)
                val params = progressView.layoutParams as android.widget.FrameLayout.LayoutParams
                // The start margin is the container width minus the end-margin dimension. For
                // example, an 900-px container and a 40-px dimension start the view at 860 px,
                // using the width from this layout pass.
                params.marginStart = container.width - layout.getResources()
                    .getDimensionPixelSize(com.taxif.passenger.R.dimen.stripe_card_number_text_input_layout_progress_end_margin)
                params.topMargin = layout.getResources()
                    .getDimensionPixelSize(com.taxif.passenger.R.dimen.stripe_card_number_text_input_layout_progress_top_margin)
                // Reassigning the params applies the changed margins to the view.
                progressView.layoutParams = params
            }
        }
    }
}
