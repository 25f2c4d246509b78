package app.imageloader;

import android.net.Uri;

/** Stand-in (image-loading library): what to load, and how urgently. */
public final class LoadRequest {
    public final Uri uri;
    public final int priority;

    public LoadRequest(Uri uri, int priority) {
        this.uri = uri;
        this.priority = priority;
    }
}
