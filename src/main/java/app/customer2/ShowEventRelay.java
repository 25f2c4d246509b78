/*
 * Turns data from a CustomerSelectionPresenter's streams into TransactionsAction events. Kind 0
 * shows loaded transactions, and any other kind turns progress on when it receives a Disposable.
 */
package app.customer2;

import app.tuple.Pair3;
import app.ui.events.CachedMap;
import app.ui.events.TransactionsAction;
import io.reactivex.rxjava3.disposables.Disposable;
import h90.Consumer;

import java.util.Map;

public final class ShowEventRelay implements Consumer {

    public final int kind;
    public final CustomerSelectionPresenter presenter;

    public ShowEventRelay(CustomerSelectionPresenter paramCustomerSelectionPresenter, int paramInt) {
        kind = paramInt;
        presenter = paramCustomerSelectionPresenter;
    }

    @Override
    public final void accept(Object data) {
        switch(kind) {
            case 0:
                Pair3 tuple = (Pair3) data;
                Map transactions = (Map) tuple.first;
                // The first map is displayed, and the show flag is true only when the second map
                // has entries.
                boolean show = !((Map) tuple.second).isEmpty();

                CachedMap cachedMap = new CachedMap(transactions, show);
                presenter.emitEventWithData(TransactionsAction.SHOW_TRANSACTIONS, cachedMap);
                break;
            default:
                Disposable disposable = (Disposable) data;
                // The Disposable itself is unused; receiving it is the signal.
                presenter.emitEventWithData(TransactionsAction.SHOW_PROGRESS, Boolean.TRUE);
                break;
        }
    }
}
