/*
 * Pairs a string value with a boolean valid flag, both final.
 */
package app.ui.events;

public final class PhoneValidation {
    public final String value;
    public final boolean valid;

    public PhoneValidation(String value, boolean valid) {
        this.value = value;
        this.valid = valid;
    }
}
