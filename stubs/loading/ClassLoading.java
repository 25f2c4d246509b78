package loading;

/** Stand-in for the outside reflection library: loads classes without failing. */
public final class ClassLoading {
    private ClassLoading() {
    }

    /** The class of the binary name, not initialized, or null when the loader has none. */
    public static Class<?> tryLoadClass(ClassLoader loader, String name) {
        try {
            return Class.forName(name, false, loader);
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }
}
