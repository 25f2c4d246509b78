package app.network;

/**
 * The API client the order-cancel flow gets from its services and its cancel dependencies; the
 * flow reads service from it and sends the cancel request through that service.
 */
public class ApiClient {
    public ApiService service;
}
