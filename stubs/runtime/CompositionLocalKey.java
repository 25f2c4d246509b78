package runtime;

/**
 * Stand-in for the Compose runtime's composition local under the theme's name; the composer
 * stand-in reads it like app.core6.CompositionLocalKey.
 */
public class CompositionLocalKey extends app.core6.CompositionLocalKey {
    public CompositionLocalKey(Object defaultFactory) {
        super(defaultFactory);
    }
}
