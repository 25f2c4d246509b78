package registry;

import app.cards.ComponentContainer;

/**
 * Stand-in for the outside component framework: makes one component from the container of the
 * components it depends on.
 */
public interface ComponentProvider {
    Object provide(ComponentContainer container);
}
