/*
 * Both BaseControl setters default to doing nothing, so implementers can ignore visibility and
 * enabled-state changes.
 */
package app.visibility;

import ui.widget.BaseControl;

public interface Toggleable extends BaseControl {
    @Override
    default void setVisible(boolean visible) {
    }

    @Override
    default void setEnabled(boolean enabled) {
    }
}
