package images;

/**
 * An icon a state holds: the back button icon of the not-enough-funds screen and the personal-info
 * state's photo (the account presenter also reads a pending request's source, an
 * app.icons.IconResource, as one). Holders keep, compare and hand it on; the not-enough-funds
 * screen casts its icon to AndroidResourceImageData and draws its resId.
 */
public interface IconResource {
}
