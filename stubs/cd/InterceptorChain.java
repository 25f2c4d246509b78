package cd;

/**
 * Stand-in for the maps library's handle wrapper: a camera update or the map's UI settings, holding
 * the remote object that the map's calls pass on. Settings are written straight through the
 * remote, so commit has nothing left to send here.
 */
public final class InterceptorChain {
    public final Object handle;

    public InterceptorChain(Object handle) {
        this.handle = handle;
    }

    public final void commit() {
        // Each setting already reached the remote when it was written.
    }
}
