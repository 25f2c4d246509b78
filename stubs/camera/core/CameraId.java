package camera.core;

/**
 * Stand-in for the camera library's camera identifier (outside code, no camera device here): two
 * ids are equal when they name the same camera.
 */
public final class CameraId {
    public final String id;

    public CameraId(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CameraId && id.equals(((CameraId) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }
}
