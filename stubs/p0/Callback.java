package p0;

/**
 * Stand-in for the support library's one-method consumer, told a result (a loaded typeface)
 * on the thread that delivers it.
 */
public interface Callback {
    void accept(Object value);
}
