package widgets;

import app.content.ContentDescriptor;

/**
 * The binder of an image view: setImage shows the given picture (the fares screen sets the service
 * type placeholder first and the service's own icon when it arrives).
 */
public interface ImageBinder {
    void setImage(ContentDescriptor image);
}
