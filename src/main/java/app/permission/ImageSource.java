package app.permission;

/**
 * Image sources passed to ImageSourceListener.onSourceSelected.
 */
public enum ImageSource {

    /**
     * Camera source.
     */
    CAMERA,

    /**
     * Gallery source.
     */
    GALLERY;
}
