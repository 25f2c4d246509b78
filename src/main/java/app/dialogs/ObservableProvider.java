package app.dialogs;

import app.reactive.core.PendingResult;

/**
 * Shows a screen on top of its owner: the provider builds it and the consumer takes what it
 * hands back; the pending result ends when the screen closes.
 */
public interface ObservableProvider {
    PendingResult show(Object owner, Object provider, Object consumer);
}
