package image.crop;

/**
 * The shape of the crop frame drawn over a picture: an oval, or a rectangle.
 */
public enum CornerShape {
    OVAL,
    RECTANGLE
}
