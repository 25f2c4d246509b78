package app.measure;

/**
 * Stand-in for the analytics library's status write (outside code): the outcome code for a row.
 */
public final class StatusUpdate {
    public final int code;
    public final long rowId;
    public final Object extras;

    public StatusUpdate(int code, long rowId, Object extras) {
        this.code = code;
        this.rowId = rowId;
        this.extras = extras;
    }
}
