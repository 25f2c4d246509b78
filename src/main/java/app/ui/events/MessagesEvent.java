/*
 * Carries an action enum and data through its EnumAndValue parent.
 */
package app.ui.events;

import enumvalue.wrapper.EnumAndValue;

public final class MessagesEvent extends EnumAndValue {


    public MessagesEvent(Enum action, Object data) {
        super(action, data);
    }
}
