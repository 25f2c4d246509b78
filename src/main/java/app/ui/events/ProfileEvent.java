/*
 * Carries an action enum plus data, passing both to EnumAndValue.
 */
package app.ui.events;

import enumvalue.wrapper.EnumAndValue;

public final class ProfileEvent extends EnumAndValue {


    public ProfileEvent(Enum action, Object data) {
        super(action, data);
    }
}
