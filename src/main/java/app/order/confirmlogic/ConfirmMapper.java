package app.order.confirmlogic;

/**
 * Stream mappers of the order confirmation screen, picked by kind (1 to 5 are made). Kind 2 gives
 * the Optional price table that ConfirmOrderController.updateCost takes, but what it is handed comes
 * from the fare stream's flat-map step (ConfirmCallback kind 2), which is not written, so its form
 * is unknown; like every other kind it throws.
 */
public final class ConfirmMapper implements h90.j_2 {
    public final int kind;

    public ConfirmMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply_2(Object value) {
        switch (kind) {
            default:
                throw new IllegalStateException("No confirmation mapper of kind " + kind);
        }
    }
}
