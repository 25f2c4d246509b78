/*
 * Binds a String to a TextField and exposes its filters, input type, focus and labels. Only the
 * Activity constructor installs the pattern filter and text watcher. setValue turns
 * suppressTextChange off around its write and then moves the cursor to the end.
 */
package app.ui.binding

import android.app.Activity
import android.text.InputFilter
import android.text.method.PasswordTransformationMethod
import android.view.View
import app.dispatch4.CaseDispatchFunction
import app.ui.input.SelectionAction
import ui.widget.TextField2
import ui.widget.TextView2
import com.google.android.gms.internal.measurement.n4_2
import com.lanviren.taxi.design.customviews.TextField
import java.util.function.Consumer
import java.util.regex.Pattern

class TextFieldBinding2 : BaseViewBinding<String?>, TextField2, TextView2 {

    var validationPattern: Pattern? = null
    var focusListener: Consumer<String>? = null

    /**
     * False only during setValue's write; the Activity constructor sets it true, while other
     * constructors leave it false until the first setValue.
     */
    var suppressTextChange: Boolean = false

    constructor(view: View) : super(view)
    constructor(view: View, valueId: Int) : super(view, valueId)

    constructor(activity: Activity, valueId: Int) : super(
        activity, valueId
    ) {
        suppressTextChange = true
        setUp()
    }

    private fun setUp() {
        val filter = PatternInputFilter(this, 2)

        // Assigning filters replaces any already on the field, so this must come before
        // setMaxLength adds its length filter.
        val listener = ConsumerTextWatcher(this, 1)
        (view as TextField).filters = arrayOf<InputFilter>(filter)

        val textField = view as TextField
        textField.editTextHolder.withEditText(CaseDispatchFunction(23, textField, listener))
    }

    override fun setDigits(digits: String?) {
        digits?.let { (view as TextField).digits = digits }
    }

    /** The text is cut at the length; a later length replaces it, and null leaves it as it is. */
    override fun setMaxLength(length: Int?) {
        length?.let {
            val field = view as TextField
            // Example: filters [pattern, LengthFilter(5)] with length 8 become [pattern,
            // LengthFilter(8)]; filters of other kinds keep their order.
            field.filters = field.filters.filterNot { f -> f is InputFilter.LengthFilter }.toTypedArray() +
                InputFilter.LengthFilter(it)
        }
    }

    override fun setValue(value: String?) {
        suppressTextChange = false
        (view as TextField).text = value
        suppressTextChange = true
        // A null text counts as length 0, so the cursor goes to the start.
        val length = (view as TextField).text?.length ?: 0
        // Moves the cursor to the end of the new text
        (view as TextField).editTextHolder.withEditText(
            SelectionAction(
                length,
                1
            )
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun addListener(callback: Consumer<*>?) {
        focusListener = callback as Consumer<String>?
    }

    @Suppress("UNCHECKED_CAST")
    override fun addCallback(callback: Consumer<*>?) {
        (view as TextField).setOnFocusChangeListener { _, hasFocus -> (callback as Consumer<Boolean>).accept(hasFocus) }
    }

    /**
     * A null mode is ignored. Example: a mode with bit 0x200 set, such as 0x201, also masks the
     * text, while the input type itself comes from n4_2.J.
     */
    override fun setInputMode(mode: Int?) {
        mode?.let {
            (view as TextField).setInputType(n4_2.J(it))
            if ((it and 0x200) != 0) {
                (view as TextField).setTransformationMethod(PasswordTransformationMethod.getInstance())
            }
        }
    }

    /**
     * Labels are remapped: helper text goes to the error text, prefix goes to the assistive text
     * and error goes to the hint.
     */
    override fun setHelper(text: String?) {
        (view as TextField).setErrorText(text)
    }

    override fun clear() {}

    override fun close() {
        (view as TextField).requestFocus()
    }

    /**
     * The text is compiled as a regular expression, so an invalid one throws
     * PatternSyntaxException; null removes the pattern.
     */
    override fun setSubtitle(text: String?) {
        validationPattern = if (text != null) Pattern.compile(text) else null
    }

    override fun setPrefix(text: String?) {
        (view as TextField).setAssistiveText(text)
    }

    override fun setSuffix(text: String?) {
    }

    override fun setError(text: String?) {
        (view as TextField).setHint(text)
    }

}
