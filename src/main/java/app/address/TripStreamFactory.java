package app.address;

import app.config.ConfigSource;
import app.core9.PaymentAccountsPresenter;
import app.zaltevex.payment.ZaltevexAccountParams;
import app.payment6.EntityId;
import app.queue.SessionIndex;
import app.sync2.SettingsAccessor;

public final class TripStreamFactory {
    /**
     * configSource must be a PaymentAccountsPresenter. The cast below runs before any
     * subscription, so a wrong type throws ClassCastException first.
     */
    public TripStreamFactory(ConfigSource configSource, SessionIndex index, SettingsAccessor store) {
        disposables.CompositeDisposable compositeDisposable = new disposables.CompositeDisposable(0);
        sessionIndex = index;
        // the presenter's subjects and the store stream each drive one mapper kind
        PaymentAccountsPresenter presenter = (PaymentAccountsPresenter) configSource;

        f90.c_2 disposable = xa.g_2.n(new r90.k0_2(presenter.routeSubject,
                new StatusMapper(index, 0))).k();

        f90.c_2 disposable2 = xa.g_2.n(new r90.k0_2(presenter.doneSubject,
                new StatusMapper(index, 1))).k();

        f90.c_2 disposable3 = xa.g_2.n(new r90.k0_2(store.getStore(),
                new StatusMapper(index, 2))).k();

        compositeDisposable.d(disposable, disposable2, disposable3);
    }

    /**
     * The stored value must be a ZaltevexAccountParams or the cast throws. A null result from get
     * passes the cast unchanged.
     */
    public final e90.g_2 lookup(EntityId id) {
        ZaltevexAccountParams call = (ZaltevexAccountParams) sessionIndex.index.get(id);
        return e90.g_2.m(call);
    }

    public final SessionIndex sessionIndex;
}
