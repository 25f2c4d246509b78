/*
 * Feeds three streams into a TaskSource through PairMapper. config.events goes through selector 0;
 * config.state.subject first passes through r90.i0_2 with an ActionAdapter that wraps a
 * UserScreenEventMapper, and that stage's output goes through selector 1; the settings store goes
 * through selector 2. All three chains are collected in one composite.
 */
package app.address;

import app.core9.PaymentCoordinator;
import app.analytics.mapping.UserScreenEventMapper;
import app.sync2.SettingsAccessor;
import tasks.TaskSource;
import app.ui6.ActionAdapter;

public final class SourceBinder {
    public final TaskSource dataSource;
    public final PaymentCoordinator config;

    public SourceBinder(final PaymentCoordinator config, final TaskSource dataSource,SettingsAccessor settingsAccessor) {
        final disposables.CompositeDisposable disposable = new disposables.CompositeDisposable(0);
        this.dataSource = dataSource;
        this.config = config;

        subjects.CallbackList rxFactory = this.config.events;
        PairMapper publisher = new PairMapper(this.dataSource,0);
        // getClass() throws NullPointerException if config.events is null, before any chain is
        // wired.
        rxFactory.getClass();
        r90.k0_2 map = new r90.k0_2(rxFactory,publisher);
        f90.c_2 subject = xa.g_2.n(map).k();

        subjects.CallbackList subject2Source = this.config.state.subject;
        UserScreenEventMapper userScreenEventMapper = new UserScreenEventMapper(0);
        ActionAdapter adapter = new ActionAdapter(userScreenEventMapper,26);

        subject2Source.getClass();
        // Whatever this stage emits reaches PairMapper selector 1, which casts each item to Pair2
        // with an EntityId first and a List second.
        r90.i0_2 defer = new r90.i0_2(subject2Source,adapter,3);
        e90.l map2 = xa.g_2.p(defer);
        PairMapper map2Mapper =new PairMapper(this.dataSource,1);
        map2.getClass();
        f90.c_2 subject2 = xa.g_2.n(new r90.k0_2(map2,map2Mapper)).k();

        subjects.CallbackList rxFactory3 = settingsAccessor.getStore();
        // Selector 2 takes PairMapper's default branch, which builds a ClearTask over the source's
        // index.
        PairMapper map3Mapper = new PairMapper(this.dataSource,2);
        rxFactory3.getClass();
        f90.c_2 subject3 = xa.g_2.n(new r90.k0_2(rxFactory3,map3Mapper)).k();

        disposable.d(subject, subject2, subject3);
    }
}
