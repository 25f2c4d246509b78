package app.views;

/**
 * The view controller the dispatch consumer's fallback kind is built with; it reads it as a
 * ViewController and calls nothing else on it.
 */
public interface DefaultViewController extends ViewController {
}
