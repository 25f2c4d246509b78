package app.ui.binding

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes
import com.lanviren.taxi.design.customviews.code.TaxiFCodeEdit
import fields.EditableState

/**
 * Wraps a code field. Typed codes reach the binder's listener only while updating is set, which
 * the screens do when they create the binding. setValue shows a code; null shows none.
 */
class TaxiCodeBinding : WidgetHolder, EditableState {
    var updating: Boolean = false

    constructor(view: View) : super(view)
    constructor(activity: Activity, @IdRes widgetId: Int) : super(activity, widgetId)

    override val editingEnabled: Boolean
        get() = updating

    fun setValue(value: String?) {
        (view as TaxiFCodeEdit).setCode(value.orEmpty())
    }
}
