package hooks;

/**
 * The assembly hook of the reactive streams: every operator a stream is built from passes through
 * here as it is assembled. No hook is ever set, so each source is returned as it is. The methods
 * differ only in the kind of stream their callers hand in.
 */
public final class AssemblyHooks {
    private AssemblyHooks() {
    }

    static <T> T apply(T source) {
        return source;
    }

    public static <T> T onAssembly(T source) {
        return apply(source);
    }

    public static <T> T onCompletable(T source) {
        return apply(source);
    }

    public static <T> T onCompletableAssembly(T source) {
        return apply(source);
    }

    public static <T> T onCompletion(T source) {
        return apply(source);
    }

    public static <T> T onCompletionAssembly(T source) {
        return apply(source);
    }

    public static <T> T onMaybe(T source) {
        return apply(source);
    }

    public static <T> T onMaybeAssembly(T source) {
        return apply(source);
    }

    public static <T> T onObservable(T source) {
        return apply(source);
    }

    public static <T> T onObservableAssembly(T source) {
        return apply(source);
    }

    public static <T> T onSingle(T source) {
        return apply(source);
    }

    public static <T> T onSingleAssembly(T source) {
        return apply(source);
    }

    public static <T> T onStream(T source) {
        return apply(source);
    }

    public static <T> T onStreamAssembly(T source) {
        return apply(source);
    }

    public static <T> T wrap(T source) {
        return apply(source);
    }

    public static <T> T wrapMaybe(T source) {
        return apply(source);
    }

    public static <T> T wrapObservable(T source) {
        return apply(source);
    }

    public static <T> T wrapSingle(T source) {
        return apply(source);
    }

    public static <T> T wrapCompletable(T source) {
        return apply(source);
    }

    public static <T> T onAssemblyMaybe(T source) {
        return apply(source);
    }

    public static <T> T onAssemblyCompletable(T source) {
        return apply(source);
    }

    public static <T> T assemble(T source) {
        return apply(source);
    }
}
