/*
 * Shows the onboarding layout with the no-internet bar enabled. It paints the background view with
 * a rectangular gradient between shade 1 and shade 2 of the current color scheme's palette. Its
 * lazy fields, built by OnboardingViewFactory from this activity and an integer, are left for
 * other code to read.
 */
package com.lanviren.taxi.customer.view

import android.graphics.drawable.PaintDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import android.os.Bundle
import android.view.View
import app.base.BaseActivity
import app.colors.ColorSchemes
import app.customer.screens.OnboardingViewFactory
import app.drawables.GradientShaderFactory
import app.onboarding.OnboardingScreen
import app.ui.layout.ActivityLayouts
import com.google.android.gms.internal.measurement.d4_2
import com.taxif.passenger.R

class CustomerOnboardingActivity : BaseActivity(), OnboardingScreen, onboarding.OnboardingScreen {

    /**
     * Fields typed Any hide the Lazy type, so readers must cast before reading .value.
     * LazyThreadSafetyMode.NONE skips locking, so these fields must be read from a single thread.
     */
    @JvmField val backgroundTitle: Any = lazy(LazyThreadSafetyMode.NONE, OnboardingViewFactory(this, 0))
    @JvmField val pageOneTitle: Any = lazy(LazyThreadSafetyMode.NONE, OnboardingViewFactory(this, 1))
    @JvmField val pageTwoTitle: Any = lazy(LazyThreadSafetyMode.NONE, OnboardingViewFactory(this, 2))
    @JvmField val pageThreeTitle: Any = lazy(LazyThreadSafetyMode.NONE, OnboardingViewFactory(this, 3))
    @JvmField val pageFourTitle: Any = lazy(LazyThreadSafetyMode.NONE, OnboardingViewFactory(this, 4))
    val pageFiveTitle = lazy(LazyThreadSafetyMode.NONE, OnboardingViewFactory(this, 5))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        isNoInternetBarEnabled = true

        ActivityLayouts.setActivityContent(R.layout.onboarding, this, false)

        // The non-null assertion throws NullPointerException if the onboarding layout lacks this
        // id.
        val background = findViewById<View>(R.id.onboarding_background)!!
        d4_2.j(background, 13)

        val color = ColorSchemes.of(this)
        // A ShapeDrawable calls its shaderFactory whenever its bounds change, so the gradient is
        // rebuilt to span the view's current width and height.
        val paintDrawable: ShapeDrawable =
            PaintDrawable().apply {
                shape = RectShape()
                shaderFactory = GradientShaderFactory(0, intArrayOf(color.palette().shade(1), color.palette().shade(2)))
            }
        background.background = paintDrawable

    }

}
