package cd;

/**
 * Stand-in for the maps library's handle wrapper: a camera update or the map's UI settings, holding
 * the remote object that the map's calls pass on. It only carries the handle.
 */
public final class InterceptorChain {
    public final Object handle;

    public InterceptorChain(Object handle) {
        this.handle = handle;
    }
}
