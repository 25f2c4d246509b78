/*
 * An ImageWidget that is also a RunnableDispatcher; post passes its view together with the action
 * to e_2.x. The constructors find the view by id from an activity or a parent view.
 */
package app.ui.binding

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes
import com.bumptech.glide.e_2
import ui.widget.RunnableDispatcher

class ToolbarLeftButton : ImageWidget, RunnableDispatcher {
    constructor(activity: Activity, @IdRes widgetId: Int) : super(activity, widgetId)

    constructor(activity: Activity, @IdRes widgetId: Int, variant: Int) : super(activity, widgetId, 0)

    constructor(activity: Activity, @IdRes widgetId: Int, variant: Int, flags: Int) : super(activity, widgetId)

    constructor(view: View, @IdRes widgetId: Int) : super(view, widgetId)

    override fun post(action: Runnable) {
        e_2.x(view, action)
    }
}
