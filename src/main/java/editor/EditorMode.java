package editor;

/**
 * How the waypoint editor is opened from the order summary: kind 1 edits the destination (the
 * last point), kind 3 the pickup (the first point), and kind 2 a stop, at waypointIndex, which
 * may equal the point count to append a new stop after the existing ones. The summary hands it to
 * the order actions with the edit request.
 */
public final class EditorMode {

    public final int kind;
    public final int waypointIndex;
    public final int flags;

    public EditorMode(int kind) {
        this(kind, -1, 0);
    }

    public EditorMode(int kind, int waypointIndex, int flags) {
        this.kind = kind;
        this.waypointIndex = waypointIndex;
        this.flags = flags;
    }
}
