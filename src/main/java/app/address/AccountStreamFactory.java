/*
 * Wires three subscriptions when constructed, each pairing a source with an AccountStreamMapper
 * over the one RequestBuilder kept in repository: kind 0 with the presenter's resultSubject, kind
 * 1 with doneSubject and kind 2 with the accessor's store. lookup reads repository.entries for an
 * id and passes the LabeledRequest found to e90.g_2.m.
 */
package app.address;

import app.config.ConfigSource;
import app.core9.PaymentAccountsPresenter;
import app.liveorder.RequestBuilder;
import app.model3.LabeledRequest;
import app.payment6.EntityId;
import app.sync2.SettingsAccessor;

/**
 * Applies on events: {@link PaymentAccountsPresenter}
 */

public final class AccountStreamFactory {
    public AccountStreamFactory(ConfigSource presenter, RequestBuilder cache, SettingsAccessor flowable) {
        disposables.CompositeDisposable compositeDisposable = new disposables.CompositeDisposable(0);
        repository = cache;
        // The ConfigSource must be a PaymentAccountsPresenter, or this cast throws
        // ClassCastException before any subscription is made.
        PaymentAccountsPresenter accounts = (PaymentAccountsPresenter) presenter;

        f90.c_2 disposable = xa.g_2.n(new r90.k0_2(accounts.resultSubject,
                new AccountStreamMapper(cache, 0))).k();

        f90.c_2 disposable2 = xa.g_2.n(new r90.k0_2(accounts.doneSubject,
                new AccountStreamMapper(cache, 1))).k();

        f90.c_2 disposable3 = xa.g_2.n(new r90.k0_2(flowable.getStore(),
                new AccountStreamMapper(cache, 2))).k();

        compositeDisposable.d(disposable, disposable2, disposable3);
    }

    public final e90.g_2 lookup(EntityId item) {
        // A stored value of another type makes the cast throw; a null passes it unchanged.
        LabeledRequest pair = (LabeledRequest)repository.entries.get(item);
        return e90.g_2.m(pair);
    }

    public final RequestBuilder repository;
}
