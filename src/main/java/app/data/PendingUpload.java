package app.data;

import app.files.FileRef;

/**
 * A document image waiting to be uploaded, keyed by the document's key. pending is set while the
 * upload is queued, failed after it failed; file is the uploaded file once there is one.
 */
public final class PendingUpload {
    public final String key;
    public String imagePath;
    public boolean pending;
    public boolean failed;
    public FileRef file;

    public PendingUpload(String key) {
        this.key = key;
    }
}
