/*
 * Three event constants: exit, copy code to clipboard, regenerate code.
 */
package app.events;

public enum CodeEvent {
    EXIT, COPY_CODE_TO_CLIPBOARD, REGENERATE_CODE
}
