package app.ui.events;

import enumvalue.wrapper.ErrorCode;

/**
 * A phone-number screen's action: a NumberAction constant (type) with an untyped payload (value).
 * PaymentCodePresenter receives it as an ErrorCode, casts it back and switches on the ordinal of
 * type.
 */
public final class EnumPayloadEventX implements ErrorCode {
    public final Enum type;
    public final Object value;

    public EnumPayloadEventX(Enum type, Object value) {
        this.type = type;
        this.value = value;
    }
}
