package app.presenter3;

/**
 * One camera event of the map: whether the camera moved (active), whether the user moved it
 * (ready), and whether the zoom changed since the previous event (locked).
 */
public final class StateFlags {
    public final boolean active;
    public final boolean ready;
    public final boolean locked;

    public StateFlags(boolean active, boolean ready, boolean locked) {
        this.active = active;
        this.ready = ready;
        this.locked = locked;
    }
}
