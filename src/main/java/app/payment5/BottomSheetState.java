/*
 * Worker holding a selected-card binder and two list controllers; its registrar and child count go
 * straight to BaseWorker.
 */
package app.payment5;

import app.ui.list.FlagTextBinder;
import app.ui.list.ListController;
import app.ui.list.Registrar;

import session.BaseWorker;

public final class BottomSheetState extends BaseWorker {
    public FlagTextBinder selectedCard;
    public ListController paymentMethod;
    public ListController pendingCard;

    public BottomSheetState(Registrar r, int childCount) {
        super(r, childCount);
    }
}
