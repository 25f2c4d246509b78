package resize;

/**
 * Stand-in for the image loading library's size precision (outside code): an EXACT request is
 * decoded at the size asked for; an INEXACT one may stay smaller, and a decoder never upscales it.
 */
public enum PrecisionMode {
    EXACT,
    INEXACT
}
