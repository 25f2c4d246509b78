package app.address;

import context.Context2;
import app.maps.ListenerAdapter;

public final class PendingState {
    public final da0.b_2 subject;
    public final da0.b_2 events;
    public final Context2 source;

    /**
     * Both subjects are created before this instance is passed to ListenerAdapter code 9.
     * source.relay must be a subjects.CallbackList to pass the cast.
     */
    public PendingState(final Context2 source) {
        disposables.CompositeDisposable disposable = new disposables.CompositeDisposable(0);
        this.subject = da0.b_2.M();
        this.events = da0.b_2.M();
        this.source = source;

        e90.l rxFactory = (subjects.CallbackList) this.source.relay;
        ListenerAdapter emitter1 = new ListenerAdapter(this,9);
        bj.b_2 style = j90.f_2.e;
        rxFactory.getClass();
        m90.i_2 source2 = new m90.i_2(emitter1, style);
        rxFactory.e(source2);
        f90.c_2 subject = source2;

        disposable.d(subject);
    }
}
