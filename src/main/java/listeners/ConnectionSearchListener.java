package listeners;

/**
 * The session's listener for its search for a server connection, made for the location manager it
 * reports to; kind picks its role. Nothing calls it yet beyond keeping it.
 */
public final class ConnectionSearchListener {
    public final Object owner;
    public final int kind;

    public ConnectionSearchListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
