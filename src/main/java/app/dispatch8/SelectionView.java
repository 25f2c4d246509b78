package app.dispatch8;

import ui.widget.EventListener2;

/**
 * The view of a selection screen, as its navigator knows it: it listens for the navigator's
 * events, and detaching it drops a cleared selection.
 */
public interface SelectionView extends EventListener2 {
}
