/*
 * Lists capitalization modes, each carrying a fixed integer code from 1 to 4.
 */
package app.payment6;

public enum CapitalizationMode {
    NORMAL(1),
    CAPITALIZE_SENTENCE(2),
    CAPITALIZE_WORDS(3),
    CAPITALIZE_ALL(4);

    public final int value;


    CapitalizationMode(int value) {
        this.value = value;
    }
}
