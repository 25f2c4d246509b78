/*
 * Runnable whose kind picks the action: kind 0 only reads a static pattern from the payment
 * presenter, kind 1 logs a chat-message-sent event with no parameters, and any other kind does
 * nothing.
 */
package app.customer2;

import app.tracking.EventBase;

import java.util.regex.Pattern;

public final class ChatAnalyticsRunnable implements h90.a_2 {

    public final int kind;

    public ChatAnalyticsRunnable(int kind) {
        this.kind = kind;
    }

    private final void doNothing() {
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                {
                    // Reading the field only makes sure the presenter class is initialized.
                    Pattern pattern = CustomerTripPaymentPresenter.VALUE_PATTERN;
                    return;
                }
            case 1:
                EventBase.log("Chat_MessageSent");
                return;
            default:
                return;
        }
    }
}
