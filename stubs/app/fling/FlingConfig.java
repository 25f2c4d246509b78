package app.fling;

/**
 * Stand-in for the UI toolkit's fling decay settings (outside code): how a fling slows down after
 * the finger leaves. The callers only hand it on, so it carries no settings of its own here.
 */
public final class FlingConfig {
}
