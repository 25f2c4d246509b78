package app.ui.events;

import enumvalue.wrapper.ErrorCode;

/**
 * A phone number screen event: the action constant as type and its value, typed only as Object.
 */
public final class EnumPayloadEventX implements ErrorCode {
    public final Enum type;
    public final Object value;

    public EnumPayloadEventX(Enum type, Object value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public final String toString() {
        return type.toString();
    }
}
