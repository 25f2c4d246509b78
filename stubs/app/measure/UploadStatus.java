package app.measure;

/**
 * Stand-in for the analytics library's upload outcome (outside code): sent, to be retried later,
 * or failed, each with the code stored for its row.
 */
public enum UploadStatus {
    SUCCESS(1),
    BACKOFF(2),
    FAILURE(3);

    public final int code;

    UploadStatus(int code) {
        this.code = code;
    }
}
