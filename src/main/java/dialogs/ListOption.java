/*
 * Immutable list entry holding a title, subtitle, hint, icon, enabled flag, a list of actions and
 * one single action, as filled in by ActionBuilder.
 */
package dialogs;

import app.imaging.IntValueWrapper;

import graphics.IconSource;

import java.util.ArrayList;

import location.actions.SupplierHolder;

public final class ListOption extends ActionOption {

    public final String subtitle;
    public final IconSource icon;
    public final boolean enabled;
    public final String hint;

    public ListOption(final IntValueWrapper icon, final String title, final String subtitle, final String hint,
            final ArrayList actions, final SupplierHolder action, final boolean enabled) {
        super(title, actions, action);
        // The icon arrives as an IntValueWrapper and is stored as an IconSource, so that wrapper
        // type must implement IconSource.
        this.icon = icon;
        this.subtitle = subtitle;
        this.hint = hint;
        this.enabled = enabled;
    }
}
