package app.core6;

/**
 * The key a layout spec makes for one session of a lazy layout (LayoutSpec.createSession); a
 * ListenerPair pairs it with the lifecycle listener of that session. Specs that need no key give
 * null.
 */
public interface LayoutKey {
}
