/*
 * Expiration-date picker dialog in which a frame layout hosts Compose content, and on low-density
 * screens the day wheel loses its side margins. The density check is made once and passed into
 * ActivityContentLambda, so the Compose content uses the same result as the margin code. The value
 * lists and the formatter are Lazy objects typed as Any, so readers must cast them before reading
 * value, while wheelContainer is a delegate that returns the view itself.
 */
package com.lanviren.taxi.android.presentation.view

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import app.ui3.BaseActivity
import app.presentation.ActivityContentLambda
import app.presentation.ExpirationDatePickerFactory
import app.presentation.ScreenStateFactory
import app.runtime.ComposableLambda
import app.session3.TimelineListener
import app.ui.layout.setActivityContent
import com.lanviren.taxi.android.view.WheelPicker
import com.taxif.passenger.R

class ExpirationDateActivity : BaseActivity(),
    TimelineListener {

    @JvmField val monthValues: Any = lazy(LazyThreadSafetyMode.NONE, ScreenStateFactory(1))

    @JvmField val dayValues: Any = lazy(LazyThreadSafetyMode.NONE, ScreenStateFactory(2))

    val wheelContainer by lazy(LazyThreadSafetyMode.NONE, ExpirationDatePickerFactory(this, 0))

    @JvmField val dateFormatter: Any = lazy(LazyThreadSafetyMode.NONE, ExpirationDatePickerFactory(this, 1))

    @JvmField val yearValues: Any = lazy(LazyThreadSafetyMode.NONE, ScreenStateFactory(3))

    @JvmField val extraValues: Any = lazy(LazyThreadSafetyMode.NONE, ScreenStateFactory(4))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Returning here means a finishing activity never sets isNoInternetBarEnabled or builds
        // any content.
        if (isFinishing) {
            return
        }

        isNoInternetBarEnabled = true

        setActivityContent(
            R.layout.dialog_frame_composable,
            this,
            useWindowPadding = false,
        )

        // Example: 320 dpi counts as small and 480 dpi does not; exactly 360 also counts as small.
        val isSmallScreen = resources.displayMetrics.densityDpi <= 360
        // Margins are cleared only when the day wheel is found and its params are
        // LinearLayout.LayoutParams; otherwise the chain stops and nothing changes.
        if (isSmallScreen) {
            (wheelContainer as View).findViewById<WheelPicker>(R.id.date_wheel_day)
                ?.layoutParams
                ?.let { it as? LinearLayout.LayoutParams }
                ?.let {
                    it.marginStart = 0
                    it.marginEnd = 0
                }
        }

        findViewById<ComposeView>(R.id.dialog_composable_content)
            .setContent(
                ComposableLambda(
                    -2050692718,
                    ActivityContentLambda(0, this, isSmallScreen),
                    true,
                )
            )
    }

    companion object {
        @JvmField val DEFAULT_FLAG = 0
    }
}
