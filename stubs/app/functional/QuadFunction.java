package app.functional;

/**
 * Stand-in for the language runtime's four-argument function type (outside code), such as a
 * composable item lambda taking its scope, index, composer and change flags.
 */
public interface QuadFunction {
    Object invoke(Object first, Object second, Object third, Object fourth);
}
