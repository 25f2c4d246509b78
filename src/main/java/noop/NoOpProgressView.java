package noop;

import ui.widget.BaseControl;

/**
 * The progress view of a trip screen that has none: the binder's visibility and enabled state
 * land here and change nothing on screen.
 */
public final class NoOpProgressView implements BaseControl {
    @Override
    public void setEnabled(boolean e) {
    }

    @Override
    public void setVisible(boolean v) {
    }
}
