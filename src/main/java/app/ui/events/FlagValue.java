/*
 * Pairs a text with an enabled flag, both in final fields.
 */
package app.ui.events;

public final class FlagValue {
    public final String text;
    public final boolean enabled;

    public FlagValue(String text, boolean enabled) {
        this.text = text;
        this.enabled = enabled;
    }
}
