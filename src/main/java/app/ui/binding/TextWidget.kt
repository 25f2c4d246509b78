package app.ui.binding

import android.app.Activity
import android.view.View
import android.widget.TextView
import ui.widget.Dispatcher

open class TextWidget : WidgetHolder, Dispatcher {
    constructor(activity: Activity, viewId: Int) : super(activity, viewId)

    final override fun post(block: Runnable) {
        com.bumptech.glide.e_2.x(view, block)
    }

    /**
     * The view's click action (CustomerDefaultTipActivity's cancel button closes the sheet), set
     * as post sets it.
     */
    fun setAction(action: Runnable) {
        post(action)
    }

    constructor(parent: View, viewId: Int) : super(parent, viewId)

    constructor(activity: Activity, viewId: Int, textViewId: Int) : super(activity, viewId)

    constructor(view: View, viewId: Int, textViewId: Int) : super(view, viewId)

    constructor(view: View) : super(view)

    /**
     * Only String or null is accepted; any other value throws ClassCastException.
     */
    override fun setValue(value: Any?) {
        setText(value as String?)
    }

    /**
     * If the view is not a TextView, this does nothing.
     */
    open fun setText(text: String?) {
        (view as? TextView)?.setText(text)
    }

    /**
     * The same setter under the name some holders override and call it by; it shows the text as
     * setText does unless a holder overrides it.
     */
    open fun setText2(text: String?) {
        setText(text)
    }
}
