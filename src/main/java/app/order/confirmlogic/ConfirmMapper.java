package app.order.confirmlogic;

import java.util.Optional;

/**
 * Stream mappers of the order confirmation screen, picked by kind. Kind 2 turns a fare result
 * into the Optional price table that ConfirmOrderController.updateCost takes (an Optional is
 * passed on as it is, anything else wrapped, null becoming empty).
 */
public final class ConfirmMapper implements h90.j_2 {
    public final int kind;

    public ConfirmMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply_2(Object value) {
        switch (kind) {
            case 2:
                return value instanceof Optional ? value : Optional.ofNullable(value);
            default:
                throw new IllegalStateException("No confirmation mapper of kind " + kind);
        }
    }
}
