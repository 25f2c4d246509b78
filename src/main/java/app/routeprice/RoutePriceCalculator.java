package app.routeprice;

/**
 * The pricing service's primary: OrderCreateHandler casts it to this and hands it to a
 * RoutePriceMapper.
 */
public interface RoutePriceCalculator {
}
