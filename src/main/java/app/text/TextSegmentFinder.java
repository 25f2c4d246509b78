/*
 * Wraps a Context2 as an Android SegmentFinder so that platform text APIs can query its segments.
 * Each of the four boundary methods passes the offset through unchanged and returns Context2's
 * result.
 */
package app.text;

import android.text.SegmentFinder;

import segment.Context2;

public final class TextSegmentFinder extends SegmentFinder {
    public final Context2 boundaries;

    public TextSegmentFinder(Context2 boundaries) {
        this.boundaries = boundaries;
    }

    @Override
    public int previousStartBoundary(int offset) {
        return boundaries.previousStartBoundary(offset);
    }
    @Override
    public int nextEndBoundary(int offset) {
        return boundaries.nextEndBoundary(offset);
    }
    @Override
    public int previousEndBoundary(int offset) {
        return boundaries.previousEndBoundary(offset);
    }
    @Override
    public int nextStartBoundary(int offset) {
        return boundaries.nextStartBoundary(offset);
    }
}
