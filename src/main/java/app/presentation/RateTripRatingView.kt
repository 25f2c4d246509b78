/*
 * Collapses the trip rating screen once rating is done. At construction it looks up containers and
 * buttons and paints the payment status container with a gradient between background shades 1 and
 * 2. The first setVisible(false) starts several animations together: a height animation on the
 * payment status block, a collapse of the additional info block, a colour tween on the right
 * toolbar button and a size animator on the rate container. It also hides the done button. The
 * collapsed flag stops this from running again, and setVisible(true) changes nothing.
 */
package app.presentation

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.shapes.RectShape
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import app.animation.ViewAnimatorUpdateListener
import app.callbacks.HeightAnimation
import app.callbacks.collapse
import app.shaders.GradientShaderFactory
import app.theme.ColorScheme
import com.taxif.passenger.R
import ui.widget.BaseControl

class RateTripRatingView(activity: Activity) : BaseControl {
    /**
     * Set only after the collapse has started and never cleared, so the collapse runs at most once
     * per instance.
     */
    var collapsed = false
    val expandDuration = activity.resources.getInteger(R.integer.rate_trip_done_button_expand_duration)
    val collapseDuration = activity.resources.getInteger(R.integer.rate_trip_collapse_duration)
    val rateContainer = activity.findViewById<LinearLayout>(R.id.rate_trip_rate_container)
    val doneButton = activity.findViewById<Button>(R.id.rate_trip_done_button)
    val paymentStatusContainer = activity.findViewById<View>(R.id.rate_trip_payment_status_container)

    /**
     * Runs after the first six properties, so only the views looked up above it are available
     * here.
     */
    init {
        val colors = ColorScheme.of(activity)
        val bgStatusContainer = PaintDrawable().apply {
            shape = RectShape()
            shaderFactory = GradientShaderFactory(0,
                    intArrayOf(colors.backgroundPalette().shade(1), colors.backgroundPalette().shade(2)))
        }

        paymentStatusContainer.background = bgStatusContainer
    }

    val additionalInfoContainer = activity.findViewById<View>(R.id.rate_trip_additional_info_container)
    val toolbarRightButton = activity.findViewById<TextView>(R.id.rate_trip_toolbar_button_right)

    override fun setEnabled(enabled: Boolean) = Unit

    // Collapses the payment and additional info blocks once, when the rating view gets hidden.
    override fun setVisible(visible: Boolean) {
        if (!visible && !collapsed) {
            // Cancels any animation still attached to the container before its current height is
            // read and a new height animation is started.
            paymentStatusContainer.animation?.cancel()
            val height = paymentStatusContainer.height
            val layoutHeight = paymentStatusContainer.layoutParams.height
            val heightAnimation = HeightAnimation(paymentStatusContainer, layoutHeight, height, 1)
            heightAnimation.duration = collapseDuration.toLong()
            paymentStatusContainer.startAnimation(heightAnimation)
            additionalInfoContainer.collapse(collapseDuration)

            val context = toolbarRightButton.context
            // Tweens the right toolbar button's colour from the primary colour to accent shade 2
            // over the same collapse duration.
            val colorAnimation = ValueAnimator.ofObject(ArgbEvaluator(),
                    ColorScheme.of(context).primaryColor(),
                    ColorScheme.of(context).accentPalette().shade(2)).apply {
                duration = collapseDuration.toLong()
                addUpdateListener(ViewAnimatorUpdateListener(toolbarRightButton, 4))
                addListener(ToolbarColorAnimatorListener(0, toolbarRightButton, context))
            }
            colorAnimation.start()

            val dimension = toolbarRightButton.resources.getDimension(R.dimen.size_2XL)
            // Animates a value from size_2XL to size_2XL plus size_L on the rate container. For
            // example, with 32px and 16px it runs from 32 to 48.
            val doneBtnAnimator = ValueAnimator.ofFloat(dimension,
                    toolbarRightButton.resources.getDimension(R.dimen.size_L) + dimension).apply {
                duration = collapseDuration.toLong()
                addUpdateListener(ViewAnimatorUpdateListener(rateContainer, 3))
                // The button is hidden at once while the animator is being built, not when the
                // animation ends.
                doneButton.visibility = View.GONE
                addListener(RateTripCollapseListener(this@RateTripRatingView))
            }

            doneBtnAnimator.start()
            collapsed = true
        }
    }
}
