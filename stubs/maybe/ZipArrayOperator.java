package maybe;

/**
 * Stand-in for the outside reactive library: zips the results of an array of maybes with the
 * zipper, a function of the array of results.
 */
public final class ZipArrayOperator {
    public final Object[] sources;
    public final Object zipper;

    public ZipArrayOperator(Object[] sources, Object zipper) {
        this.sources = sources;
        this.zipper = zipper;
    }
}
