package app.ui.events;

/**
 * The code typed so far on the verification screen and the length the code must reach.
 */
public final class CodeEntryPayload {
    public final String code;
    public final int length;

    public CodeEntryPayload(String code, int length) {
        this.code = code;
        this.length = length;
    }
}
