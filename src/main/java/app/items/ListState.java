/*
 * Binder built on a registrar, with public header and footer list controllers and a details toggle
 * binder that stay null until other code assigns them.
 */
package app.items;

import app.ui.list.AbstractBinder;
import app.ui.list.ListController;
import app.ui.list.Registrar;
import app.ui.list.ToggleBinder;

public final class ListState
        extends AbstractBinder {
    public ListController header;
    public ListController footer;
    public ToggleBinder details;

    public ListState(Registrar registrar) {
        super(registrar);
    }
}
