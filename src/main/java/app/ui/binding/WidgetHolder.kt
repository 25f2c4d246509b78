/*
 * A base control wrapping one View, which is given directly or found by id in an activity or
 * parent view. The tooltip becomes its content description, and hiding uses GONE, so the view
 * takes no layout space.
 */
package app.ui.binding

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes
import ui.widget.BaseControl

open class WidgetHolder(@JvmField val view: View) : BaseControl {
    constructor(activity: Activity, @IdRes widgetId: Int) : this(activity.findViewById<View>(widgetId))
    constructor(parent: View, @IdRes widgetId: Int) : this(parent.findViewById<View>(widgetId))

    final override fun setTooltip(value: String?) {
        view.contentDescription = value
    }

    override fun setEnabled(value: Boolean) {
        view.isEnabled = value
    }

    override fun setVisible(value: Boolean) {
        view.visibility = if (value) View.VISIBLE else View.GONE
    }
}
