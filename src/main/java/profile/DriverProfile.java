package profile;

/**
 * The driver profile the order status controller takes from the component's provider. Callers
 * only hold it.
 */
public interface DriverProfile {
}
