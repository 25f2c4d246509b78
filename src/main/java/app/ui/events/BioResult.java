package app.ui.events;

import enumvalue.wrapper.EnumAndPayload;

/**
 * Pairs a voicemail action with its payload; the payload type is unchecked.
 */
public final class BioResult extends EnumAndPayload {
    public BioResult(Enum action, Object payload) {
        super(action, payload);
    }
}
