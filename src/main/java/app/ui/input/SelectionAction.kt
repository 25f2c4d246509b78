package app.ui.input

import android.widget.EditText

/**
 * Work a text field runs on its EditText once it has one, picked by kind: kind 1 puts the cursor
 * at position (the text binding passes the new text's length, so the cursor ends up after it).
 * No caller shows another kind, so any other throws.
 */
class SelectionAction(val position: Int, val kind: Int) : (EditText) -> Unit {
    override fun invoke(editText: EditText) {
        when (kind) {
            1 -> editText.setSelection(position)
            else -> throw UnsupportedOperationException("SelectionAction kind " + kind)
        }
    }
}
