package app.ui.binding

import android.app.Activity
import android.view.View

/**
 * Binding of an indicator view (the trip screen's new-driver-message mark): true shows it, false
 * or null hides it without keeping its space.
 */
class IndicatorBinding : BaseViewBinding<Boolean?> {
    constructor(activity: Activity, valueId: Int) : super(activity, valueId)
    constructor(view: View, valueId: Int) : super(view, valueId)

    override fun showValue(value: Boolean?) {
        view.visibility = if (value == true) View.VISIBLE else View.GONE
    }
}
