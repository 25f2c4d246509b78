package app.controls.stubs;

import ui.widget.ValueControl;

/**
 * The expand chevron of a list row that has none: the expanded state its holder puts out is
 * dropped.
 */
public final class NoOpChevronView implements ValueControl {
    @Override
    public void setValue(Object value) {
    }

    @Override
    public void setEnabled(boolean e) {
    }

    @Override
    public void setVisible(boolean v) {
    }
}
