/*
 * Abstract layer over ActionOption that adds no state and only passes its three arguments up.
 */
package dialogs;

import java.util.List;

import location.actions.SupplierHolder;

public abstract class ActionSelection extends ActionOption {

    public ActionSelection(final String title, final List items, final SupplierHolder action) {
        super(title, items, action);
    }
}
