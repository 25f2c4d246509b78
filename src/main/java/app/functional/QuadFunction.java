package app.functional;

/**
 * A function of four arguments, such as a composable item lambda taking its scope, index,
 * composer and change flags.
 */
public interface QuadFunction {
    Object invoke(Object first, Object second, Object third, Object fourth);
}
