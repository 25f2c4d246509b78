package app.provider;

/**
 * Opens a screen for a result on top of a presenter. The user-info presenter and the saved-places
 * handler call launch with the presenter as the owner, a provider that builds the screen and a
 * consumer for it, and take the returned stream as the screen's result, filtering and subscribing
 * it themselves.
 */
public interface ProviderWrapper {
    e90.g_2 launch(Object owner, Object screenProvider, Object screenConsumer);
}
