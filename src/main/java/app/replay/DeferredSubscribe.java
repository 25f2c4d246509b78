/*
 * Forwards each subscription to the given ReplaySubscription, which admits a single observer; the
 * stored value is kept but not read here.
 */
package app.replay;

import e90.Observable;
import io.reactivex.rxjava3.core.Observer;

public final class DeferredSubscribe extends Observable {
    public final ReplaySubscription subscriber;
    public final Object value;

    public DeferredSubscribe(Object value, ReplaySubscription subscriber) {
        this.value = value;
        this.subscriber = subscriber;
    }

    @Override
    public final void subscribeActual(Observer subscriber) {
        this.subscriber.subscribe(subscriber);
    }
}
