package app.imageloader;

import android.net.Uri;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in (image-loading library): the options of one load. By default the view's drawable is
 * cleared while loading (setPlaceholder) and the image fades in (noFade false).
 */
public final class RequestCreator {
    public static final AtomicInteger nextId = new AtomicInteger();

    public final ImageLoader loader;
    public final Data data;
    public boolean setPlaceholder = true;
    public boolean noFade;

    public RequestCreator(ImageLoader loader, Uri uri) {
        this.loader = loader;
        this.data = new Data(uri);
    }

    /** The image's source and priority; 0 means not set. */
    public static final class Data {
        public final Uri uri;
        public int priority;

        Data(Uri uri) {
            this.uri = uri;
        }
    }
}
