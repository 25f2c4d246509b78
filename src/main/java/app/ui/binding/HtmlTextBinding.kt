package app.ui.binding

import android.app.Activity
import android.text.Html
import android.text.method.LinkMovementMethod
import android.widget.TextView

/**
 * Text binding whose value is HTML: its tags style the shown text and its links open when tapped.
 * Null shows no text.
 */
class HtmlTextBinding(activity: Activity, valueId: Int) : TextBinding(activity, valueId) {
    override fun showText(text: String?) {
        val textView = view as TextView
        textView.text = text?.let { Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY) }
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}
