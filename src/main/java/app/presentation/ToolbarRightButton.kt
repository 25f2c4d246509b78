package app.presentation

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes

/**
 * The toolbar's right button of the top-up screens (ToolbarFactory kind 1): holds the button's
 * view, looked up once by id in the activity; ToolbarFactory reads it as a TextView to colour its
 * text.
 */
class ToolbarRightButton(activity: Activity, @IdRes id: Int) {
    val view: View = activity.findViewById(id)
}
