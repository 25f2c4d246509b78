package app.api;

/**
 * The socket API client. CustomerMainScreen takes it from processor.apiClient() and hands it to the
 * RouteController.
 */
public interface SimpleApiClient {
}
