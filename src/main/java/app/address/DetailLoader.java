/*
 * Serves detail entries from a TaskIndex cache and keeps that cache in step with three sources.
 * fetchDetail wraps the cached ObjectWrapper, if any, and joins it with a fallback built from a
 * DeferredTask. The constructor maps the presenter's authorizationSubject, doneSubject and the
 * settings store through ItemMapper kinds 0, 1 and 2 and collects the three chains in one
 * composite.
 */
package app.address;

import app.core9.PaymentAccountsPresenter;
import config.ConfigSource;
import app.core.DeferredTask;
import app.payment6.EntityId;
import app.queue.TaskIndex;
import app.sync2.SettingsAccessor;
import wrapper.ObjectWrapper;

public final class DetailLoader {
    public final ConfigSource source;
    public final TaskIndex repository;

    public final e90.t_2 fetchDetail(final EntityId entryId) {
        // index.get yields null for an id that is not cached, and that null is what m receives.
        e90.g_2 maybe = e90.g_2.m((ObjectWrapper)this.repository.index.get(entryId));

        // falls back to a deferred lookup when the entry is not cached
        DeferredTask completable = new DeferredTask(14,this,entryId);
        s90.d_2 rTE = new s90.d_2(completable, 0);

        e90.t_2 value = xa.g_2.q(rTE);

        // The fallback value is built on each call, whether or not the id is cached.
        return maybe.s(value);

    }

    public DetailLoader(final ConfigSource source, final TaskIndex repository, final SettingsAccessor settingsAccessor) {
        disposables.CompositeDisposable disposable = new disposables.CompositeDisposable(0);
        this.source = source;
        this.repository = repository;

        // The cast needs source to be a PaymentAccountsPresenter, or the constructor throws
        // ClassCastException.
        subjects.CallbackList subject = ((PaymentAccountsPresenter)this.source).authorizationSubject;
        ItemMapper mapper = new ItemMapper(this.repository,0);
        subject.getClass();
        f90.c_2 disposable1 = xa.g_2.n(new r90.k0_2(subject,mapper)).k();

        subjects.CallbackList subject2 = ((PaymentAccountsPresenter)this.source).doneSubject;
        ItemMapper mapper2 = new ItemMapper(this.repository,1);
        subject2.getClass();
        f90.c_2 disposable2 = xa.g_2.n(new r90.k0_2(subject2,mapper2)).k();

        subjects.CallbackList rxFactory3 = settingsAccessor.getStore();
        ItemMapper mapper3 = new ItemMapper(this.repository,2);
        rxFactory3.getClass();
        f90.c_2 disposable3 = xa.g_2.n(new r90.k0_2(rxFactory3,mapper3)).k();

        disposable.d(disposable1, disposable2, disposable3);
    }
}
