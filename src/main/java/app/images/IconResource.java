package app.images;

/**
 * An icon as the pickup details screen model holds it (its close button icon). The model only
 * stores and prints it; the layout that draws the icon reads it as the image data it is.
 */
public interface IconResource {
}
