/*
 * Forwards each text change of a field to a string callback on its owning binding, picking the
 * binding type by kind. Kind 0 casts the owner to TextFieldBinding and any other kind to
 * TextFieldBinding2.
 */
package app.ui.binding

import ui.listeners.IndexedTextWatcher

class ConsumerTextWatcher(val owner: WidgetHolder, val kind: Int) : IndexedTextWatcher(0) {
    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        when (kind) {
            0 -> {
                val owner = owner as TextFieldBinding
                // The callback gets the new full text only while this flag is true; at other times
                // the change is dropped, and a null listener is skipped.
                if (owner.updating) {
                    val listener = owner.changeCallback
                    if (listener != null) {
                        listener.accept(charSequence.toString())
                    }
                }
            }
            else -> {
                val owner = owner as TextFieldBinding2
                if (owner.suppressTextChange) {
                    val listener = owner.focusListener
                    if (listener != null) {
                        listener.accept(charSequence.toString())
                    }
                }
            }
        }
    }
}
