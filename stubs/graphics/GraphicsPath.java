package graphics;

import android.graphics.Path;
import android.graphics.RectF;

import geometry.FocusCandidate;

/** Stand-in for the outside UI toolkit's path: the platform Path it draws with. */
public final class GraphicsPath {
    public final Path nativePath;

    public GraphicsPath() {
        this(new Path());
    }

    public GraphicsPath(Path nativePath) {
        this.nativePath = nativePath;
    }

    /** The smallest rectangle holding the path. */
    public FocusCandidate getBounds() {
        RectF bounds = new RectF();
        nativePath.computeBounds(bounds, true);
        return new FocusCandidate(bounds.left, bounds.top, bounds.right, bounds.bottom);
    }
}
