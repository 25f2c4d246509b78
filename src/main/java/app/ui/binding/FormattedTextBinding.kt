/*
 * Renders a nullable FormattedText as spanned text into the bound TextView, using the view's own
 * context for resources.
 */
package app.ui.binding

import android.app.Activity
import android.widget.TextView
import app.di3.SpanTextBuilder
import formatting.FormattedText
import ui.widget.ValueControl

class FormattedTextBinding(activity: Activity, valueId: Int) : BaseViewBinding<FormattedText?>(activity, valueId), ValueControl {

    override fun setValue(value: FormattedText?) {
        // A null value sets the text to null, clearing whatever the previous value showed.
        if (value == null) {
            (view as TextView).text = null
        } else {
            (view as TextView).text =
                SpanTextBuilder.buildSpannedString(
                    view.context,
                    value
                )
        }
    }
}
