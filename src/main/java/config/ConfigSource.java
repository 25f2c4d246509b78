package config;

/**
 * The source the payment-account loaders and stream factories are built with. The one the
 * program hands in is the PaymentAccountsPresenter, which the loaders cast it back to, to send
 * their requests through its event bus and converters. ServiceFactory hands it to the stream
 * factories' app.config.ConfigSource parameters, so it is one of those.
 */
public interface ConfigSource extends app.config.ConfigSource {
}
