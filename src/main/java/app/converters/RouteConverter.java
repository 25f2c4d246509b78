package app.converters;

import java.util.function.Function;

import app.payment.PaymentRoute;

/**
 * A converter picked by kind. Kind 20 turns a merchant's PaymentRoute into the id it routes to,
 * which MerchantGateways.findRoutes hands back and its callers read as EntityId. No other kind is
 * explained by its callers, so any other kind throws when applied.
 */
public final class RouteConverter implements Function {
    public final int kind;

    public RouteConverter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 20:
                return ((PaymentRoute) value).merchant;
            default:
                throw new UnsupportedOperationException("RouteConverter kind " + this.kind);
        }
    }
}
