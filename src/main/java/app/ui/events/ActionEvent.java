package app.ui.events;

import enumvalue.wrapper.EnumAndValue;

/**
 * A visit action paired with its payload, as the action factory builds it (kind 3); like the other
 * events here, the payload's type is not checked.
 */
public final class ActionEvent extends EnumAndValue {

    public ActionEvent(VisitAction action, Object data) {
        super(action, data);
    }
}
