package paint;

import d3.TintFilter;

import node.NodeDrawScope;

/**
 * Stand-in for the outside UI toolkit's painter of a drawable resource: it keeps the resource id.
 * Plain stand-in for Compose drawing: the resource is not loaded, so the painter reports the
 * unspecified intrinsic size (callers then fall back to their default size) and draws nothing.
 */
public final class ResourcePainter implements ImagePainter {
    /** The packed size whose width and height are both unspecified (NaN). */
    public static final long UNSPECIFIED_SIZE = 9205357640488583168L;

    public final int resourceId;

    public ResourcePainter(int resourceId) {
        this.resourceId = resourceId;
    }

    @Override
    public long getIntrinsicSize() {
        return UNSPECIFIED_SIZE;
    }

    @Override
    public void draw(NodeDrawScope drawScope, long size, float alpha, TintFilter colorFilter) {
    }
}
