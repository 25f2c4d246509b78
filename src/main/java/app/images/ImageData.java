package app.images;

/**
 * The image of a common list row or of an image widget. The list row keeps it as an
 * app.icons.IconResource and draws an IntValueWrapper's value; the widget draws a UriImageData,
 * IntValueWrapper, TextResource or PostedImageData and throws for any other.
 */
public interface ImageData extends app.icons.IconResource {
}
