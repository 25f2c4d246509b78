package image;

/**
 * The back button icon of a selection list and the icons of its rows. The list states only hold
 * and compare it; the selection screen casts the back button icon to AndroidResourceImageData and
 * draws its resId.
 */
public interface IconResource {
}
