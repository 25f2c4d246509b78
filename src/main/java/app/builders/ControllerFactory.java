package app.builders;

import java.util.function.Supplier;

import app.order.confirm.ControllerFlow;

/**
 * Builds the child controller a router shows, picked by kind. Kind 22 is a ControllerFlow's
 * factory: each call makes the flow's controller anew with createController. No other kind is
 * explained by its callers, so any other kind throws when asked.
 */
public final class ControllerFactory implements Supplier {
    public final Object owner;
    public final int kind;

    public ControllerFactory(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 22:
                return ((ControllerFlow) this.owner).createController();
            default:
                throw new UnsupportedOperationException("ControllerFactory kind " + this.kind);
        }
    }
}
