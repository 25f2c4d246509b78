package ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Base {@link TextWatcher} that carries the index it was created with,
 * for example its position within a list of edit texts.
 */
public abstract class IndexedTextWatcher implements TextWatcher {

    /** Index of the watcher */
    public final int position;

    /**
     * The index is fixed at construction, so a watcher for another position needs a new instance.
     */
    public IndexedTextWatcher(int index) {
        this.position = index;
    }

    private final void onTextChangingInternal(int i, int charPos, int charCount, CharSequence chars) {
    }

    private void onTextChangedInternal(int i, int charPos, int charCount, CharSequence chars) {
    }

    private void onEditableReset(Editable editable) {
    }

    private final void onEditableChanged(Editable editable) {
    }

    /**
     * All TextWatcher callbacks do nothing here; subclasses override only the ones they need.
     */
    @Override
    public void onTextChanged(CharSequence chars, int charPos, int lengthBefore, int lengthAfter) {
    }

    @Override
    public void beforeTextChanged(CharSequence chars, int charPos, int lengthBefore, int lengthAfter) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
