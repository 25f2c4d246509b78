/*
 * Pairs a date picker action with its payload by handing both to EnumAndPayload.
 */
package app.events;

import enumvalue.wrapper.EnumAndPayload;

public final class DatePickerEvent extends EnumAndPayload {

public DatePickerEvent(Enum action, Object payload) {
    super(action, payload);
}
}
