package app.images;

/**
 * An image made only once its view is laid out: the image widget posts to the view, then asks for
 * the image at the view's larger side.
 */
public interface PostedImageData extends ImageData, ImageProvider {
}
