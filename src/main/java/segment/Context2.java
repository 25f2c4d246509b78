package segment;

/**
 * The word or grapheme boundaries of a text, as the platform's SegmentFinder asks for them: each
 * query returns the boundary before or after an offset, or -1 (SegmentFinder.DONE) when none.
 */
public interface Context2 {

    int previousStartBoundary(int offset);

    int nextEndBoundary(int offset);

    int previousEndBoundary(int offset);

    int nextStartBoundary(int offset);
}
