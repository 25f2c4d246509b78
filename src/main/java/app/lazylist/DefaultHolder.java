/*
 * Holds one shared instance of itself and a mutable static int counter.
 */
package app.lazylist;

public final class DefaultHolder {
    public static final DefaultHolder INSTANCE = new DefaultHolder();
    public static int count;
}
