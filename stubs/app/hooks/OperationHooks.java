package app.hooks;

/**
 * Stand-in for the reactive library's assembly hook (outside code): each operation is handed to
 * it as it is built. No hook is installed here, so it hands the operation back as it is.
 */
public final class OperationHooks {
    private OperationHooks() {
    }

    public static <T> T wrap(T operation) {
        return operation;
    }
}
