package app.measure;

/**
 * Stand-in for the analytics library's queued upload (outside code): its row id and extras.
 */
public final class UploadRow {
    public final long rowId;
    public final Object extras;

    public UploadRow(long rowId, Object extras) {
        this.rowId = rowId;
        this.extras = extras;
    }
}
