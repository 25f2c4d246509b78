package selection;

import android.content.ClipData;
import android.content.ClipboardManager;

import app.compose.ui.InputFieldState;

import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the outside UI toolkit's text-field selection manager: it holds the state of the
 * field whose selection it manages (null until a field is attached), which the field's nodes reset,
 * and runs the field's context-menu actions on its text and selection: entering selection mode,
 * copy, cut and paste through the platform clipboard. A changed text is handed to onValueChange
 * with the cursor after the change.
 */
public final class Logger2 {
    public InputFieldState state;
    public String text = "";
    public int selectionStart;
    public int selectionEnd;
    public boolean selectionMode;
    public boolean showToolbar;
    public ClipboardManager clipboard;
    public Function1<String, ?> onValueChange;

    public void enterSelection(boolean showFloatingToolbar) {
        selectionMode = true;
        showToolbar = showFloatingToolbar;
    }

    /** Puts the selected text on the clipboard; with cancelSelection the cursor goes to its end. */
    public void copy(boolean cancelSelection) {
        if (selectionStart == selectionEnd) {
            return;
        }
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(null, selected()));
        }
        if (cancelSelection) {
            selectionStart = selectionEnd = Math.max(selectionStart, selectionEnd);
            selectionMode = false;
        }
    }

    /** Puts the selected text on the clipboard and removes it. */
    public void cut() {
        if (selectionStart == selectionEnd) {
            return;
        }
        copy(false);
        replaceSelection("");
    }

    /** Puts the clipboard's text in place of the selection. */
    public void paste() {
        if (clipboard == null || !clipboard.hasPrimaryClip() || clipboard.getPrimaryClip().getItemCount() == 0) {
            return;
        }
        CharSequence pasted = clipboard.getPrimaryClip().getItemAt(0).getText();
        if (pasted != null) {
            replaceSelection(pasted.toString());
        }
    }

    private String selected() {
        return text.substring(Math.min(selectionStart, selectionEnd), Math.max(selectionStart, selectionEnd));
    }

    private void replaceSelection(String replacement) {
        int start = Math.min(selectionStart, selectionEnd);
        int end = Math.max(selectionStart, selectionEnd);
        text = text.substring(0, start) + replacement + text.substring(end);
        selectionStart = selectionEnd = start + replacement.length();
        selectionMode = false;
        if (onValueChange != null) {
            onValueChange.invoke(text);
        }
    }
}
