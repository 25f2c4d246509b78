package http;

/**
 * The HTTP client the app component provides: TrackingProcessor casts the provider's value to it
 * and wraps it in an InterceptorChain; nothing is called on it.
 */
public interface HttpClient {
}
