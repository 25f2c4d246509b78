package app.flow2;

import io.reactivex.rxjava3.observers.TestObserver;
import org.junit.Test;
import subjects.CallbackList;

public class ForwardingConsumerTest {
    @Test
    public void valuesReachTheListenersAndAValueOfTheWrongKindIsRefused() {
        CallbackList listeners = new CallbackList();
        TestObserver<Object> seen = new TestObserver<>();
        listeners.subscribe(seen);

        new ForwardingConsumer(listeners, 2).accept(Boolean.TRUE);
        try {
            new ForwardingConsumer(listeners, 3).accept(Boolean.FALSE);
        } catch (ClassCastException expected) {
            seen.assertValuesOnly(Boolean.TRUE);
            return;
        }
        throw new AssertionError("a Boolean is no item position");
    }
}
