package app.order.confirmlogic;

import app.order.confirm.ConfirmOrderController;

import java.util.function.Consumer;

/**
 * Consumers the order confirmation screen hands out: kind 0 to its pickup map model, kind 1 for
 * the tariff key selected when the screen starts. What either does is not given by their callers.
 */
public final class ConfirmConsumer implements Consumer, h90.f_2 {
    public final ConfirmOrderController controller;
    public final int kind;

    public ConfirmConsumer(ConfirmOrderController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        throw new IllegalStateException("No confirmation consumer of kind " + kind);
    }
}
