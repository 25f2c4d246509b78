package region;

import enumvalue.wrapper.EnumAndPayload;

/**
 * Pairs a phone region event constant with its payload; the payload type is unchecked.
 */
public final class Pair extends EnumAndPayload {
    public Pair(Enum action, Object payload) {
        super(action, payload);
    }
}
