package app.replay;

import static org.junit.Assert.assertEquals;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.TestObserver;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;

public class ConnectableReplayTest {
    private static ConnectableReplay replayOf(Observable<Object> values) {
        AtomicReference connection = new AtomicReference();
        BufferSupplier buffers = () -> new UnboundedReplayBuffer(16);
        return new ConnectableReplay(new ReplayMulticastSubject(connection, buffers),
                e90.Observable.from(values), connection, buffers);
    }

    @Test
    public void aSubscriberAfterConnectGetsEverySignalFromTheBuffer() {
        ConnectableReplay replay = replayOf(Observable.just("a", "b", "c"));
        replay.connect(connection -> { });

        TestObserver<Object> late = new TestObserver<>();
        replay.subscribe(late);

        late.assertValues("a", "b", "c");
        late.assertComplete();
    }

    @Test
    public void onlyTheFirstConnectSubscribesToTheSource() {
        int[] subscriptions = {0};
        ConnectableReplay replay = replayOf(Observable.never().doOnSubscribe(d -> subscriptions[0]++));
        replay.connect(connection -> { });
        replay.connect(connection -> { });

        assertEquals(1, subscriptions[0]);
    }

    @Test
    public void anErrorIsReplayedAfterTheValues() {
        IllegalStateException failure = new IllegalStateException("gone");
        ConnectableReplay replay = replayOf(Observable.just((Object) 1).concatWith(Observable.error(failure)));
        replay.connect(connection -> { });

        TestObserver<Object> late = new TestObserver<>();
        replay.subscribe(late);

        late.assertValues(1);
        late.assertError(failure);
    }
}
