/*
 * Top-up status screen: onCreate turns on the no-internet bar and sets top_up_status as content.
 * It then paints the top_up_status_background view with a rectangle filled by a gradient from the
 * current color scheme. The five view fields are lazy delegates over TopUpStatusViewInitializer
 * with indices 0 to 4, built on first read.
 */
package com.lanviren.taxi.android.presentation.view

import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.Bundle
import android.view.View
import com.google.android.gms.internal.measurement.d4_2
import com.taxif.passenger.R
import app.ui.layout.ActivityLayouts
import app.presentation.LazyTopUpBaseActivity
import screens.TopUpStatusViewInitializer
import shaders.GradientShaderFactory
import theme.ColorSchemes
import topupstatus.TopUpStatusScreen

class TopUpStatusActivity : LazyTopUpBaseActivity(), TopUpStatusScreen {
    private val topUpSummaryView1 by lazy(LazyThreadSafetyMode.NONE, TopUpStatusViewInitializer(this, 0))

    private val partnerLogoView by lazy(LazyThreadSafetyMode.NONE, TopUpStatusViewInitializer(this, 1))
    private val topUpStatusView by lazy(LazyThreadSafetyMode.NONE, TopUpStatusViewInitializer(this, 2))
    private val statusMessageView by lazy(LazyThreadSafetyMode.NONE, TopUpStatusViewInitializer(this, 3))
    private val linearLayout by lazy(LazyThreadSafetyMode.NONE, TopUpStatusViewInitializer(this, 4))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isNoInternetBarEnabled = true
        ActivityLayouts.setActivityContent(R.layout.top_up_status, this, false)

        // The !! throws NullPointerException if the installed layout has no view with this id. So
        // top_up_status must contain top_up_status_background.
        val backgroundView = findViewById<View>(R.id.top_up_status_background)!!
        d4_2.i(backgroundView, true, true, true, true)

        // Background is a rectangle filled with a gradient of the scheme's first two colors
        val colorScheme = ColorSchemes.from(this)
        // Declared as ShapeDrawable, which carries the shape and shaderFactory properties set
        // below.
        val drawable: ShapeDrawable = PaintDrawable()
        drawable.shape = RectShape()
        // ShapeDrawable asks the factory for a new shader whenever its bounds change, so the
        // gradient always spans the view's current size. The colors come from palette positions 1
        // and 2.
        drawable.shaderFactory = GradientShaderFactory(
                0,
                intArrayOf(colorScheme.palette().color(1), colorScheme.palette().color(2))
        )
        // Replaces whatever background the layout gave this view.
        backgroundView.background = drawable
    }
}
