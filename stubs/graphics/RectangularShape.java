package graphics;

import geometry.FocusCandidate;

/** Stand-in for the outside UI toolkit: the outline that is a plain rectangle. */
public final class RectangularShape extends ColorUtils {
    public final FocusCandidate rect;

    public RectangularShape(FocusCandidate rect) {
        this.rect = rect;
    }
}
