package app.order.stream;

import app.messages.OrderErrorCode2;

// kind 1: the order was created; kind 2: creation failed with the given error
public final class OrderOutcome {
    /**
     * Shared by every successful creation: kind 1 with no error.
     */
    public static final OrderOutcome EMPTY = new OrderOutcome();

    public final int kind;
    public final OrderErrorCode2 value;

    public OrderOutcome() {

       this.kind = 1;
       this.value = null;
    }

    public OrderOutcome(final OrderErrorCode2 value) {
        this.kind = 2;
       this.value = value;
    }

}
