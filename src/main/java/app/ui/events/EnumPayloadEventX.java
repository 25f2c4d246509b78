package app.ui.events;

import enumvalue.wrapper.ErrorCode;

/**
 * A screen action: a NumberAction constant (type) with an untyped payload (value).
 * PaymentCodePresenter receives it as an ErrorCode, casts it back and switches on the ordinal of
 * type; no code builds one, so it has no constructor of its own.
 */
public final class EnumPayloadEventX implements ErrorCode {
    public Enum type;
    public Object value;
}
