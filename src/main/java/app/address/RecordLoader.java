/*
 * Reads RouteRequest records from a RequestIndex and keeps that index in step with three sources.
 * findRecord wraps whatever index holds for the id, null included, with no fallback. The
 * constructor maps the presenter's cacheSubject, doneSubject and the settings store through
 * RecordMapper kinds 0, 1 and 2, and collects the chains in one composite; source is used only
 * there and is not kept as a field.
 */
package app.address;

import app.core9.PaymentAccountsPresenter;
import config.ConfigSource;
import app.payment6.EntityId;
import app.queue.RequestIndex;
import app.route4.RouteRequest;
import app.sync2.SettingsAccessor;

public final class RecordLoader {
    public final e90.g_2 findRecord(final EntityId complete) {
        return  e90.g_2.m((RouteRequest)this.repository.index.get(complete));
    }

    public final RequestIndex repository;

    public RecordLoader(final ConfigSource source, final RequestIndex repository, final SettingsAccessor settingsAccessor) {
        disposables.CompositeDisposable disposable = new disposables.CompositeDisposable(0);
        this.repository = repository;

        // The cast needs source to be a PaymentAccountsPresenter, or the constructor throws
        // ClassCastException.
        subjects.CallbackList subject = ((PaymentAccountsPresenter)source).cacheSubject;
        RecordMapper mapper = new RecordMapper(this.repository,0);
        subject.getClass();
        f90.c_2 disposable1 = xa.g_2.n(new r90.k0_2(subject,mapper)).k();

        subjects.CallbackList subject2 = ((PaymentAccountsPresenter)source).doneSubject;
        RecordMapper mapper2 = new RecordMapper(this.repository,1);
        subject2.getClass();
        f90.c_2 disposable2 = xa.g_2.n(new r90.k0_2(subject2,mapper2)).k();

        // The settings store goes through RecordMapper kind 2, which takes that mapper's default
        // branch.
        subjects.CallbackList rxFactory3 = settingsAccessor.getStore();
        RecordMapper mapper3 = new RecordMapper(this.repository,2);
        rxFactory3.getClass();
        f90.c_2 disposable3 = xa.g_2.n(new r90.k0_2(rxFactory3,mapper3)).k();

        disposable.d(disposable1, disposable2, disposable3);
    }
}
