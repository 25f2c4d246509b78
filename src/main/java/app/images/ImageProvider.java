package app.images;

import icons.IconResource;

/** Makes an image for a view whose larger side is size pixels. */
public interface ImageProvider {
    IconResource provide(int size);
}
