/*
 * Subscribes three StreamMapper instances over one ListenerIndex when constructed: kind 0 to
 * fineSubject, kind 1 to doneSubject and kind 2 to the accessor's store. createStream reads that
 * index for an id and combines the read with a DeferredTask that receives this factory and the id.
 */
package app.address;

import app.config.ConfigSource;
import app.core.DeferredTask;
import app.core9.PaymentAccountsPresenter;
import app.payment6.EntityId;
import app.queue.ListenerIndex;
import app.sync2.SettingsAccessor;
import app.wrap.ObjectWrapper;

/**
 * Applies on events:
 * 1) {@link PaymentAccountsPresenter#fineSubject}
 * 2) {@link PaymentAccountsPresenter#doneSubject}
 * 3) {@link SettingsAccessor#getStore()}
 */

public final class DriverStreamFactory {


    public DriverStreamFactory(ConfigSource provider, ListenerIndex repository, SettingsAccessor accessor) {
        disposables.CompositeDisposable compositeDisposable = new disposables.CompositeDisposable(0);
        this.provider = provider;
        this.repository = repository;
        // Throws ClassCastException if provider is not a PaymentAccountsPresenter; provider and
        // repository are already stored by then.
        PaymentAccountsPresenter presenter = (PaymentAccountsPresenter) provider;

        f90.c_2 disposable = xa.g_2.n(new r90.k0_2(presenter.fineSubject,
                new StreamMapper(repository, 0))).k();

        f90.c_2 disposable2 = xa.g_2.n(new r90.k0_2(presenter.doneSubject,
                new StreamMapper(repository, 1))).k();

        f90.c_2 disposable3 = xa.g_2.n(new r90.k0_2(accessor.getStore(),
                new StreamMapper(repository, 2))).k();

        compositeDisposable.d(disposable, disposable2, disposable3);
    }

    // falls back to the deferred task when the repository has no entry for the id
    public final e90.t_2 createStream(EntityId id) {
        // A stored value that is not an ObjectWrapper makes the cast throw; null passes it.
        e90.g_2 cached = e90.g_2.m((ObjectWrapper) repository.index.get(id));
        // Built on every call, before s is applied, whether or not the index holds an entry for
        // the id.
        DeferredTask fun = new DeferredTask(15, this, id);
        return cached.s(xa.g_2.q(new s90.d_2(fun, 0)));
    }

    public final ConfigSource provider;
    public final ListenerIndex repository;
}
