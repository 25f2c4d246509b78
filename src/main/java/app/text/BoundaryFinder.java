package app.text;

/**
 * Finds segment boundaries around a text offset.
 */
public interface BoundaryFinder {
    /**
     * Four boundary queries, each taking a text offset, as in SegmentFinder.
     */
    int nextStartBoundary(int offset);
    int previousEndBoundary(int offset);
    int previousStartBoundary(int offset);
    int nextEndBoundary(int offset);
}
