/*
 * A BaseWorker built from a registrar and an initial count, which adds one public FlagBinder field
 * that is assigned from outside.
 */
package app.screens2;

import app.ui.list.FlagBinder;
import app.ui.list.Registrar;

import session.BaseWorker;

public final class ItemScreenState extends BaseWorker {

    public FlagBinder state;

    public ItemScreenState(Registrar registrar, int initialCount) {
        super(registrar, initialCount);
    }
}
