package app.controls.stubs;

import ui.widget.Slidable;

/**
 * The info view of a list row that has none: the values its holder puts out are dropped.
 */
public final class NoOpInfoView implements Slidable {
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
