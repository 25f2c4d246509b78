package app.data;

import java.util.List;

/**
 * Progress of a live notification: how far along it is, the bar's segments (by length) and the
 * points marked on it (by position), in the same units as progress.
 */
public final class DeterminateProgress extends BaseValue {
    /** One stretch of the bar. */
    public static final class Segment {
        public final int length;

        public Segment(int length) {
            this.length = length;
        }
    }

    /** A marked point on the bar. */
    public static final class Point {
        public final int position;

        public Point(int position) {
            this.position = position;
        }
    }

    public final int progress;
    public final List<Segment> segments;
    public final List<Point> points;

    public DeterminateProgress(int progress, List<Segment> segments, List<Point> points) {
        this.progress = progress;
        this.segments = segments;
        this.points = points;
    }
}
