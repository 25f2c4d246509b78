package app.ui.binding

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes
import ui.widget.ValueControl

/**
 * Wrapper around one view that shows values of type T. The untyped setValue of ValueControl
 * hands each value to showValue, so a value of another type fails the cast there.
 */
abstract class BaseViewBinding<T> : WidgetHolder, ValueControl {
    constructor(view: View) : super(view)
    constructor(activity: Activity, @IdRes valueId: Int) : super(activity, valueId)
    constructor(parent: View, @IdRes valueId: Int) : super(parent, valueId)

    @Suppress("UNCHECKED_CAST")
    override fun setValue(value: Any?) = showValue(value as T)

    abstract fun showValue(value: T)
}
