package app.compose;

import app.core6.CompositionLocalKey;

/**
 * Stand-in for the Compose runtime's composition local as the platform locals declare it.
 */
public class LocalDefinition extends CompositionLocalKey {
    public LocalDefinition(Object defaultFactory) {
        super(defaultFactory);
    }
}
