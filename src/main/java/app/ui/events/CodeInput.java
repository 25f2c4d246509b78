package app.ui.events;

/**
 * The payment code typed so far and the most digits it may have.
 */
public final class CodeInput {
    public final String value;
    public final int maxLength;

    public CodeInput(String value, int maxLength) {
        this.value = value;
        this.maxLength = maxLength;
    }
}
