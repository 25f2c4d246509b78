package activityresult;

/**
 * What the result registry keeps per launcher key: the callback that gets the key's result and
 * the contract ResultRegistry.dispatchResult parses a raw result with.
 */
public final class LauncherEntry {
    public final ResultCallback callback;
    public final Object contract;

    public LauncherEntry(ResultCallback callback, Object contract) {
        this.callback = callback;
        this.contract = contract;
    }
}
