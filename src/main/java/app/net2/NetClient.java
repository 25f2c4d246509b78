package app.net2;

/**
 * The client a create-order stream is given: CreateOrderStream2 takes it from the route store
 * and CreateOrderStream holds it as repository.
 */
public interface NetClient {
}
