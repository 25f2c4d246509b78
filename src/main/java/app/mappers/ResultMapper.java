package app.mappers;

import app.payment.PaymentRoute;

/**
 * A mapper picked by kind, for the mapping operators of the shrunk reactive library (apply_2).
 * Kind 8 turns the merchant's first PaymentRoute that MerchantGateways.findGateway found into the
 * gateway id it routes to, as RouteConverter kind 20 does for every route findRoutes hands back.
 * No other kind is explained by its callers, so any other kind throws when applied.
 */
public final class ResultMapper implements h90.j_2 {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply_2(Object value) {
        switch (this.kind) {
            case 8:
                return ((PaymentRoute) value).merchant;
            default:
                throw new UnsupportedOperationException("ResultMapper kind " + this.kind);
        }
    }
}
