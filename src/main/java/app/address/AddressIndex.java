/*
 * Keeps a ChatStore in step with three event sources and gives read access to its per-driver map.
 * The constructor maps the presenter's accountsSubject through RequestMapper selector 0, its
 * doneSubject through selector 1 and the settings store through selector 2, each into its own
 * chain. findAddresses and allAddresses only read store.byDriver, so what they return depends on
 * what those chains have written.
 */
package app.address;

import app.core9.PaymentAccountsPresenter;
import config.ConfigSource;
import java.util.Collection;
import java.util.Collections;
import app.queue.ChatStore;
import app.sync2.SettingsAccessor;

public final class AddressIndex {
    public final ConfigSource source;
    public final ChatStore store;

    /**
     * Returns the collection stored for driverUid itself, or the shared empty set when the key is
     * absent or mapped to null, so callers never get null.
     */
    public final Collection findAddresses(String driverUid) {
        Collection sessionList = (Collection)this.store.byDriver.get(driverUid);
        return sessionList != null ? sessionList : Collections.EMPTY_SET;
    }

    /**
     * Returns byDriver.values() directly, with no empty fallback and no copy made here.
     */
    public final Collection allAddresses() {
        return this.store.byDriver.values();
    }

    public AddressIndex(final ConfigSource source, final ChatStore store, final SettingsAccessor settingsAccessor) {
        final disposables.CompositeDisposable disposable = new disposables.CompositeDisposable(0);
        this.source = source;
        this.store = store;

        final f90.c_2 subject = xa.g_2.n(new r90.k0_2(
                ((PaymentAccountsPresenter)this.source).accountsSubject,
                new RequestMapper(store,0))).k();

        // The cast needs source to be a PaymentAccountsPresenter; any other ConfigSource throws
        // ClassCastException inside the constructor.
        subjects.CallbackList rightsSubject = ((PaymentAccountsPresenter)this.source).doneSubject;
        RequestMapper rightsMapper = new RequestMapper(this.store,1);
        // getClass() throws NullPointerException here if doneSubject is null, before the mapped
        // chain is built.
        rightsSubject.getClass();
        r90.k0_2 publisher = new r90.k0_2(rightsSubject,rightsMapper);
        final f90.c_2 subject2 = xa.g_2.n(publisher).k();

        final f90.c_2 subject3 = xa.g_2.n(new r90.k0_2(settingsAccessor.getStore(), new RequestMapper(this.store,2))).k();
        // All three chains go into one disposables.CompositeDisposable, so they share the lifetime of that holder.
        disposable.d(subject, subject2, subject3);
    }
}
