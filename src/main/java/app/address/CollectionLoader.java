/*
 * Wires an ObserverIndex to two event sources and exposes its indexed values. The constructor maps
 * context.subject through TaskMapper kind 0 and the settings store through kind 1, then adds both
 * chains to one composite. loadAll passes repository.index.values() to repository.listeners.E and
 * returns the resulting stream.
 */
package app.address;

import app.core9.RepositoryHub;
import app.queue.ObserverIndex;
import app.sync2.SettingsAccessor;

public final class CollectionLoader {
    public final e90.l loadAll() {

        final ObserverIndex repository = this.repository;
        return repository.listeners.E(repository.index.values());
    }

    public final RepositoryHub context;
    public final ObserverIndex repository;

    public CollectionLoader(final RepositoryHub context, final ObserverIndex repository, SettingsAccessor settingsAccessor) {
        final disposables.CompositeDisposable disposable = new disposables.CompositeDisposable(0);
        this.context = context;
        this.repository = repository;

        subjects.CallbackList subject = context.subject;
        ObserverIndex repository1 = this.repository;
        TaskMapper mapper = new TaskMapper(repository1,0);
        // getClass() throws NullPointerException if context.subject is null, before any chain is
        // wired.
        subject.getClass();
        r90.k0_2 mappedReplay = new r90.k0_2(subject,mapper);
        f90.c_2 disposable2 = xa.g_2.n(mappedReplay).k();

        subjects.CallbackList rxFactory = settingsAccessor.getStore();
        TaskMapper taskMapper = new TaskMapper(this.repository,1);
        // The settings store goes through TaskMapper kind 1, which takes that mapper's default
        // branch.
        rxFactory.getClass();
        f90.c_2 disposable1  = xa.g_2.n(new r90.k0_2(rxFactory,taskMapper)).k();

        disposable.d(disposable2, disposable1);
    }
}
