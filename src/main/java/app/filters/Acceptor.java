package app.filters;

import app.cards.ComponentContainer;

/**
 * Builds a component from the container of registered components, as a component registrar hands
 * it to the container; the installation id provider is built this way.
 */
public interface Acceptor {
    Object fetchInstallationId(ComponentContainer container);
}
