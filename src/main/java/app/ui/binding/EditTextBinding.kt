package app.ui.binding

import android.app.Activity
import android.view.View
import android.widget.EditText

/**
 * Binding of a plain EditText (the address search field): a value shown here replaces the
 * field's text, and null clears it.
 */
class EditTextBinding : BaseViewBinding<String?> {
    constructor(activity: Activity, valueId: Int) : super(activity, valueId)
    constructor(view: View, valueId: Int) : super(view, valueId)

    override fun showValue(value: String?) {
        (view as EditText).setText(value)
    }
}
