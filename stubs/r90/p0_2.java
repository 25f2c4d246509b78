package r90;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.observables.GroupedObservable;

/**
 * Stand-in for the shrunk reactive library (outside code): the values of one group of a grouped
 * stream, with the group's key in a.
 */
public final class p0_2 extends e90.l<Object> {
    public final Object a;
    private final GroupedObservable<Object, Object> group;

    public p0_2(GroupedObservable<Object, Object> group) {
        this.a = group.getKey();
        this.group = group;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        group.subscribe(observer);
    }
}
