package image.crop;

/**
 * The shape of the crop window: a free rectangle, an oval, or a rectangle that may only be
 * resized vertically or only horizontally.
 */
public enum FrameShape {
    RECTANGLE,
    OVAL,
    RECTANGLE_VERTICAL_ONLY,
    RECTANGLE_HORIZONTAL_ONLY
}
