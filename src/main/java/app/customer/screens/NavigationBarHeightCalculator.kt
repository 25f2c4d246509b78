/*
 * Turns four caller-set mode flags into a bottom height in pixels, adding the system navigation
 * bar height when the platform defines it.
 */
package app.customer.screens

import android.content.res.Resources

class NavigationBarHeightCalculator {

    var fullscreen = false
    var keyboardVisible = false

    var largeNavigation = false
    var compactNavigation = false

    fun getNavigationBarHeight(resources: Resources): Int {
        val dp = run {
            // fullscreen or keyboardVisible override both navigation flags.
            if (fullscreen || keyboardVisible)
                137
            else if (largeNavigation)
                141
            else if (compactNavigation)
                115
            else
                137
        }
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        // Example: largeNavigation alone at density 2.0 gives 282 px plus the system bar; when
        // getIdentifier returns 0 nothing is added.
        return (dp * resources.displayMetrics.density).toInt() + if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else 0
    }

}
