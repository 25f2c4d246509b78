package app.core6;

/**
 * Stand-in for the Compose runtime's dynamic composition local: read like any other local key.
 */
public class DynamicLocalKey extends CompositionLocalKey {
    public DynamicLocalKey(Object defaultFactory) {
        super(defaultFactory);
    }
}
