package app.ordering;

import app.pricing.OrderRoutePricingService;

/**
 * The pricing of an order being confirmed: the route pricing service whose api refreshes prices;
 * the route recalculation is chained after such a refresh.
 */
public final class PricingModule {
    public final OrderRoutePricingService service;

    public PricingModule(OrderRoutePricingService service) {
        this.service = service;
    }
}
