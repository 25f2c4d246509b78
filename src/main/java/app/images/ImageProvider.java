package app.images;

/** Makes an image for a view whose larger side is size pixels. */
public interface ImageProvider {
    ImageData provide(int size);
}
