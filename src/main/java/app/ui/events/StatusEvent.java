/*
 * Carries an action enum and its data through EnumAndValue.
 */
package app.ui.events;

import enumvalue.wrapper.EnumAndValue;

public final class StatusEvent extends EnumAndValue {


    public StatusEvent(Enum action, Object data) {
        super(action, data);
    }
}
