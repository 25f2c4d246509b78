package app.pricingapi;

/**
 * The server API the prices of an order being confirmed are refreshed through; a pricing call
 * made on it refreshes them.
 */
public interface PricingApi {
}
