package app.builders;

import java.util.function.Supplier;

import app.order.confirm.ControllerFlow;
import app.selectors.DependencyProvider;

/**
 * Builds the child controller a router shows, picked by kind. Kind 22 is a ControllerFlow's
 * factory: each call makes the flow's controller anew with createController. Kind 5 is a
 * CreditCardStep's add-card screen, which the router shows as the launcher's child: the
 * add-card presenter built as DependencyProvider's kind 5 builds it for that step
 * (the brand's default gateway as the only allowed one, skipping allowed when card sign-up is
 * optional). No other kind is explained by its callers, so any other kind throws when asked.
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
            case 5:
                return new DependencyProvider(this.owner, 5).get();
            default:
                throw new UnsupportedOperationException("ControllerFactory kind " + this.kind);
        }
    }
}
