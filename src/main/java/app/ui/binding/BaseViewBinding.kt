package app.ui.binding

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes
import ui.widget.ValueControl

/**
 * A widget holder that shows a value of one type. Subclasses write setValue(T); a value handed in
 * through the untyped ValueControl.setValue is cast to T and passed on, so a value of another type
 * throws ClassCastException.
 */
abstract class BaseViewBinding<T> : WidgetHolder, ValueControl {
    constructor(view: View) : super(view)
    constructor(activity: Activity, @IdRes valueId: Int) : super(activity, valueId)
    constructor(parent: View, @IdRes valueId: Int) : super(parent, valueId)

    // Under its own JVM name, so that it and the untyped setValue below keep apart signatures.
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("setTypedValue")
    abstract fun setValue(value: T)

    @Suppress("UNCHECKED_CAST")
    final override fun setValue(value: Any?) = setValue(value as T)
}
