package app.network;

/**
 * The server API the order-cancel flow sends its requests through: CustomerCancelOrderFlow takes
 * it from its ApiClient's service for the cancel call, and stores the screen's getServiceActor()
 * (a services.ErrorReporter) in a slot of this type for the default-address step, so that
 * reporter type implements this. Nothing calls a member of its own.
 */
public interface ApiService {
}
