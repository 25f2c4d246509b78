/*
 * Holds the key, pause flag and message buffer that EventForwarder reads, and wires three streams
 * to them. Chat messages from state.second go through EventForwarder kind 0, optionals from the
 * flow adapter's bus stream through kind 1, and the settings store is mapped through a
 * ListenerAdapter with code 8 on the publisher. All three subscriptions go into one composite.
 */
package app.address;

import app.cards.TaggedHolder;
import app.payment6.EntityId;
import app.image.FlowAdapter;
import app.maps.ListenerAdapter;
import app.sync2.SettingsAccessor;
import java.util.concurrent.CopyOnWriteArrayList;

public final class SubscriptionHolder {
    /**
     * key is never set in this class, so it stays null until assigned, and each delivered message
     * is wrapped with its value at that moment.
     */
    public EntityId key;
    /**
     * CopyOnWriteArrayList lets messages be appended while another thread iterates the buffer,
     * with no ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList pendingEvents;
    /**
     * paused starts false, so messages go straight to the listener until something sets it.
     */
    public boolean paused;

    public SubscriptionHolder(final TaggedHolder state, final w70.a_2 publisher, final SettingsAccessor settingsAccessor, final FlowAdapter flowAdapter) {
        final disposables.CompositeDisposable disposable = new disposables.CompositeDisposable(0);
        this.pendingEvents = new CopyOnWriteArrayList();
        this.paused = false;
        // state and publisher are set before any stream is wired, so a forwarder that runs during
        // wiring finds them assigned.
        this.state = state;
        this.publisher = publisher;

        // state.second must be a subjects.CallbackList, or this cast throws ClassCastException inside the
        // constructor.
        final f90.c_2 subject = xa.g_2.p(new r90.x_2(
                (subjects.CallbackList) state.second,
                new EventForwarder(this, 0),
                j90.f_2.d,
                j90.f_2.c
        )).F();

        e90.l source = flowAdapter.source.inner.bus.stream;

        EventForwarder eventForwarder = new EventForwarder(this, 1);
        bj.b_2 style = j90.f_2.e;
        // getClass() throws NullPointerException if the bus stream is null, before the observer
        // subscribes.
        source.getClass();
        m90.i_2 source2 = new m90.i_2(eventForwarder,style);
        source.e(source2);
        f90.c_2 subject2 = source2;

        subjects.CallbackList rxFactory = settingsAccessor.getStore();
        ListenerAdapter emitter = new ListenerAdapter(publisher,8);
        rxFactory.getClass();
        f90.c_2 subject3 = xa.g_2.n(new r90.k0_2(rxFactory,emitter)).k();
        disposable.d(subject, subject2, subject3);
    }

    public final TaggedHolder state;
    public final w70.a_2 publisher;
}
