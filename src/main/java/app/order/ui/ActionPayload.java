/*
 * Pairs a Money value, stored in the field named command, with an integer code and a message.
 */
package app.order.ui;

import app.payment6.Money;

public final class ActionPayload {
    public final Money command;
    public final int code;
    public final String message;

    public ActionPayload(Money money, int code, String message) {
        this.command = money;
        this.code = code;
        this.message = message;
    }
}
