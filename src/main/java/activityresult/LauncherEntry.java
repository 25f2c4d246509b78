package activityresult;

/**
 * What the result registry keeps per launcher key while its owner is started: the callback that
 * gets the result and the contract (an ActivityResultContract) that parses it.
 */
public final class LauncherEntry {
    public final ResultCallback callback;
    public final Object contract;

    public LauncherEntry(ResultCallback callback, Object contract) {
        this.callback = callback;
        this.contract = contract;
    }
}
