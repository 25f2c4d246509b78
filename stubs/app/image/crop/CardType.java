package app.image.crop;

/**
 * Stand-in for the image cropper's output size option (outside code, under a shrunk name): how
 * the cropped image is scaled to the requested size. The picker asks only to fit it inside.
 */
public enum CardType {
    RESIZE_INSIDE
}
