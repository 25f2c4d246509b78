package image;

/**
 * The image source the order summary screen's provider gives: the screen casts the value to it and
 * only holds it; nothing is called on it.
 */
public interface ImageSource {
}
