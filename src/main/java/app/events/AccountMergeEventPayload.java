package app.events;

import enumvalue.wrapper.EnumAndPayload;

/**
 * An event of the verification-code screen: an AccountMergeEvent action and its data (the typed
 * code, as a String, for the code-input action). The screen reads it as an EnumAndPayload.
 */
public final class AccountMergeEventPayload extends EnumAndPayload {

    public AccountMergeEventPayload(Enum action, Object payload) {
        super(action, payload);
    }
}
