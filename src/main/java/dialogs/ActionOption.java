/*
 * Base for options that carry a title, a list of items and one single action, all fixed when the
 * option is built.
 */
package dialogs;

import java.util.List;

import location.actions.SupplierHolder;

public abstract class ActionOption extends TitledOption {

    public final List items;
    public final SupplierHolder action;

    public ActionOption(final String title, final List items, final SupplierHolder action) {
        super(title);
        this.items = items;
        this.action = action;
    }
}
