/*
 * Bundles an action enum with data through the EnumAndValue constructor.
 */
package app.ui.events;

import enumvalue.wrapper.EnumAndValue;

public final class ProfilesEvent extends EnumAndValue {


    public ProfilesEvent(Enum action, Object data) {
        super(action, data);
    }
}
