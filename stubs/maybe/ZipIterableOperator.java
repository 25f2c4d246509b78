package maybe;

/**
 * Stand-in for the outside reactive library: zips the results of the maybes an iterable gives with
 * the zipper, a function of the array of results.
 */
public final class ZipIterableOperator {
    public final Iterable<?> sources;
    public final Object zipper;

    public ZipIterableOperator(Iterable<?> sources, Object zipper) {
        this.sources = sources;
        this.zipper = zipper;
    }
}
