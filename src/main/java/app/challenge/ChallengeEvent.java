package app.challenge;

import enumvalue.wrapper.EnumAndPayload;

/**
 * An action with its payload, passed through as given; receivers know the payload's type.
 */
public final class ChallengeEvent extends EnumAndPayload {
    public ChallengeEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
