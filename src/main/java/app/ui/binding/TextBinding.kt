/*
 * Binds a nullable String to a TextView; showValue and setText both end in the overridable
 * showText, so a subclass changes one method to alter every path.
 */
package app.ui.binding

import android.app.Activity
import android.view.View
import android.widget.TextView
import ui.widget.Slidable

open class TextBinding : BaseViewBinding<String?>, Slidable {

    constructor(view: TextView) : super(view)

    constructor(activity: Activity, valueId: Int) : super(activity, valueId)

    constructor(parent: View, valueId: Int) : super(parent, valueId)

    /**
     * variant is accepted but not used, so this behaves like the two-argument form, as does the
     * view variant below.
     */
    constructor(activity: Activity, valueId: Int, variant: Int) : super(activity, valueId)

    constructor(view: View) : super(view)

    constructor(view: View, valueId: Int, variant: Int) : super(view, valueId)

    open fun showText(text: String?) {
        (view as TextView).text = text
    }

    /** The Java callers' name for showing a text; it goes through showText like setValue. */
    fun setText(text: String?) = showText(text)

    override fun showValue(value: String?) = showText(value)
}
