/*
 * Two code actions: copy the code to the clipboard, or regenerate it.
 */
package app.ui.events;

public enum CodeAction {
    COPY_CODE_TO_CLIPBOARD,
    REGENERATE_CODE
}
