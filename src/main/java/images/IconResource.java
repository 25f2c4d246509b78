package images;

/**
 * The back button icon of the not-enough-funds screen. The state only holds and compares it; the
 * screen casts it to AndroidResourceImageData and draws its resId.
 */
public interface IconResource {
}
