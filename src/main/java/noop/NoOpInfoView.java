package noop;

import ui.widget.Slidable;

/**
 * The info view of a trip screen that has none: the values its binder puts out are dropped.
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
