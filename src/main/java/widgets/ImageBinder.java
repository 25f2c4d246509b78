package widgets;

import graphics.IconSource;

/**
 * The binder of an image view: setImage shows the given picture (the fares screen sets the service
 * type placeholder on its service icon).
 */
public interface ImageBinder {
    void setImage(IconSource image);
}
