package plugins;

/**
 * Stand-in for the outside reactive library: the hook every newly assembled source passes
 * through. No hook is installed in this app, so the source comes back unchanged.
 */
public final class RxJavaPlugins {
    private RxJavaPlugins() {
    }

    public static <T> T onAssembly(T source) {
        return source;
    }
}
