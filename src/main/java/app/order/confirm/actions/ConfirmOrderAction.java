package app.order.confirm.actions;

import app.actions.TypedAction;

/**
 * An action of the order confirmation screen: a ConfirmOrderActionType and its payload (a Boolean
 * for a payment option, a PermissionResult, a StopPoint).
 */
public class ConfirmOrderAction extends TypedAction {

    public ConfirmOrderAction(ConfirmOrderActionType type, Object payload) {
        super(type, payload);
    }
}
