package app.ui.dialog;

/**
 * The answer of a link lookup that found no matching foreground activity, or failed: it carries
 * nothing, its arrival is the answer, so a failure reaches the result handler as a value.
 */
public final class ErrorFallback {
}
