package dk;

/** Stand-in for a shrunk library class (outside code): a request to move the map camera to a target area, animated or not, keeping the area's bounds or not. */
public final class CameraRequest {
    public final Object target;
    public final boolean animate;
    public final boolean forceBounds;

    public CameraRequest(Object target, boolean animate, boolean forceBounds) {
        this.target = target;
        this.animate = animate;
        this.forceBounds = forceBounds;
    }
}
