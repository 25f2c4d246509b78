/*
 * Carries a one-time-code event constant plus payload through EnumAndPayload.
 */
package app.events;

import enumvalue.wrapper.EnumAndPayload;

public final class OtpEvent extends EnumAndPayload {

    public OtpEvent(Enum e, Object data) {
        super(e, data);
    }
}
