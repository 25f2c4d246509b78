package app.host;

/**
 * The name {@code app.imaging.MainHandler} implements: a handler whose posted messages run on
 * its looper's thread. No first-commit line calls a member through this name or stores it into
 * another HandlerView slot, so it declares nothing of its own.
 */
public interface HandlerView {
}
