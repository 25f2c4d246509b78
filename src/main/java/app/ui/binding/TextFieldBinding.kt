package app.ui.binding

import android.app.Activity
import android.view.View
import com.lanviren.taxi.design.customviews.TextField
import ui.widget.TextView2
import java.util.function.Consumer
import java.util.regex.Pattern

/**
 * Binding of a design text field whose owner wires the input filter and the text watcher (the
 * top-up amount field builds PatternInputFilter(this, 0) and ConsumerTextWatcher(this, 0)).
 * Typed text reaches changeCallback only while updating is set; text set here is never passed
 * back. validationPattern, when set, is what the whole text must match.
 */
class TextFieldBinding : BaseViewBinding<String?>, TextView2 {
    var updating: Boolean = false
    var changeCallback: Consumer<String>? = null
    var validationPattern: Pattern? = null

    constructor(activity: Activity, valueId: Int) : super(activity, valueId)
    constructor(view: View, valueId: Int) : super(view, valueId)

    override fun showValue(value: String?) {
        val forwarding = updating
        updating = false
        (view as TextField).text = value
        updating = forwarding
    }

    /** Only one text listener is kept; each call replaces the previous one. */
    @Suppress("UNCHECKED_CAST")
    override fun addListener(listener: Consumer<*>?) {
        changeCallback = listener as Consumer<String>?
    }

    /** The callback hears the field's focus changes; null stops them. */
    @Suppress("UNCHECKED_CAST")
    override fun addCallback(callback: Consumer<*>?) {
        (view as TextField).setOnFocusChangeListener(
            if (callback == null) null else View.OnFocusChangeListener { _, hasFocus -> (callback as Consumer<Boolean>).accept(hasFocus) }
        )
    }

    /** The mode is the field's input type; null leaves it as it is. */
    override fun setInputMode(mode: Int?) {
        mode?.let { (view as TextField).setInputType(it) }
    }

    /** The text is the pattern typed text must match; null accepts any text. */
    override fun setSubtitle(text: String?) {
        validationPattern = if (text != null) Pattern.compile(text) else null
    }

    override fun setError(error: String?) {
        (view as TextField).setErrorText(error)
    }

    override fun close() {
        view.clearFocus()
    }

    override fun clear() {
        showValue(null)
    }

    // The design field has no prefix, suffix or helper line.
    override fun setPrefix(text: String?) {}

    override fun setSuffix(text: String?) {}

    override fun setHelper(helper: String?) {}
}
