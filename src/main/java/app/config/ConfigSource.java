package app.config;

/**
 * The source the payment-account stream factories (TripStreamFactory, DriverStreamFactory,
 * AccountStreamFactory) and the session's sync store are built with. Callers call nothing on it:
 * the factories cast it back to the PaymentAccountsPresenter they were handed, so the one the
 * program passes in is a {@link config.ConfigSource} (ServiceFactory hands those in), which is one
 * of these.
 */
public interface ConfigSource {
}
