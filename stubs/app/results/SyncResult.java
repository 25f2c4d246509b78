package app.results;

/**
 * Stand-in for the activity-result library's synchronous result: the value a result contract
 * gives at once, without launching anything, which the result registry then dispatches as if it
 * had come back from the launched activity.
 */
public final class SyncResult {
    public final Object value;

    public SyncResult(Object value) {
        this.value = value;
    }
}
