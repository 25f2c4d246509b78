package options;

/**
 * Settings of a dialog's option buttons: defaultValue is the index of the option taken when none
 * is chosen, the first one.
 */
public final class OptionSettings {
    public static final int defaultValue = 0;

    private OptionSettings() {
    }
}
