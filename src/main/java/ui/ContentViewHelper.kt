package ui

import app.ui.layout.ActivityLayouts
import base.BaseActivity

/**
 * Sets a screen's layout as its content view, in the plain frame the other screens use (no
 * inset-following holder). Views of the layout can be looked up once this returns.
 */
object ContentViewHelper {
    @JvmStatic
    fun setContentView(activity: BaseActivity, layoutRes: Int) {
        ActivityLayouts.setActivityContent(layoutRes, activity, false)
    }
}
