/*
 * Pairs an enum action with a payload by passing both to EnumAndValue.
 */
package app.ui.events;

import enumvalue.wrapper.EnumAndValue;

public final class ImageEvent extends EnumAndValue {
    public ImageEvent(Enum value, Object payload) {
        super(value, payload);
    }
}
