package app.actions;

import app.ui.PayloadEvent;

/**
 * An action from the transaction details view; TransactionDetailsScreen finishes on EXIT.
 */
public final class TransactionEvent extends PayloadEvent {

    public TransactionEvent(Enum action, Object payload) {
        super(action, payload);
    }
}
