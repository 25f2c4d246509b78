package app.services;

/**
 * The app component's order history service: CustomerMainScreen holds it.
 */
public interface OrderHistoryService {
}
