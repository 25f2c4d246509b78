package app.ui.events;

import enumvalue.wrapper.ErrorCode;

/**
 * A verification-code screen's action: a VerificationAction constant (type) with an untyped
 * payload (value). ChangeIdentityOtpScreen and ProfileResultConsumer emit it; PaymentCodePresenter
 * receives it as an ErrorCode, casts it back and switches on the ordinal of type.
 */
public final class EnumPayloadEventX1 implements ErrorCode {
    public final Enum type;
    public final Object value;

    public EnumPayloadEventX1(Enum type, Object value) {
        this.type = type;
        this.value = value;
    }
}
