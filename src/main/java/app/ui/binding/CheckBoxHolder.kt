/*
 * Shows a Boolean on a compound button. setValue clears notifyEnabled only while it writes the
 * checked state, and addListener keeps one listener, replacing any earlier one.
 */
package app.ui.binding

import android.app.Activity
import android.widget.CompoundButton
import androidx.annotation.IdRes
import ui.widget.Animatable2
import java.util.function.Consumer

class CheckBoxHolder(activity: Activity, @IdRes widgetId: Int) : WidgetHolder(activity, widgetId), Animatable2 {

    @JvmField var listener: Consumer<*>? = null
    @JvmField var notifyEnabled = false

    override fun addListener(listener: Consumer<*>?) {
        this.listener = listener
    }

    override fun setValue(value: Any?) {
        // A null or non-Boolean value throws here, before any state changes.
        val booleanValue = value as Boolean
        notifyEnabled = false
        (view as CompoundButton).isChecked = booleanValue
        notifyEnabled = true
    }
}
