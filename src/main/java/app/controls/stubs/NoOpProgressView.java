package app.controls.stubs;

import ui.widget.BaseControl;

/**
 * The progress view of a list row that has none: its visibility and enabled state land here and
 * change nothing on screen.
 */
public final class NoOpProgressView implements BaseControl {
    @Override
    public void setEnabled(boolean e) {
    }

    @Override
    public void setVisible(boolean v) {
    }
}
