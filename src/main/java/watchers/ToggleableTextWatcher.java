package watchers;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * The watcher a text field attaches in place of a caller's one: it passes every change on to the
 * caller's watcher while enabled, and nothing while the field mutes it to set its text in code.
 */
public final class ToggleableTextWatcher implements TextWatcher {
    public final TextWatcher watcher;
    public boolean enabled = true;

    public ToggleableTextWatcher(TextWatcher watcher) {
        this.watcher = watcher;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (enabled) {
            watcher.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (enabled) {
            watcher.onTextChanged(s, start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (enabled) {
            watcher.afterTextChanged(s);
        }
    }
}
