package app.pricing;

import app.pricingapi.PricingApi;

/**
 * Prices the route of an order being confirmed; api is the pricing API its price refreshes go
 * through.
 */
public final class OrderRoutePricingService {
    public final PricingApi api;

    public OrderRoutePricingService(PricingApi api) {
        this.api = api;
    }
}
