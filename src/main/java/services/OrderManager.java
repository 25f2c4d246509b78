package services;

/**
 * The order manager the wallet screen gets from its component (createOrderManager) and keeps in
 * its orderManager field.
 */
public interface OrderManager {
}
