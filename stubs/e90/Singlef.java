package e90;

/**
 * Stand-in for the shrunk reactive library (outside code): a source of one value under the name
 * that the app's factories give it; it is a t_2.
 */
public abstract class Singlef<T> extends t_2<T> {
}
