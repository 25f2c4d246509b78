package app.codec;

import static org.junit.Assert.assertEquals;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import org.junit.Test;

public class AbstractEncoderCurrentValueTest {

    @Test
    public void readsTheValueAStateHoldsNowAndAFinishedStreamsLastValue() {
        BehaviorSubject<Object> state = BehaviorSubject.createDefault("first");
        state.onNext("second");
        assertEquals("second", AbstractEncoder.lastStreamNodeElement(state));
        assertEquals(3, AbstractEncoder.currentValue(Observable.just(1, 2, 3)));
        assertEquals("done", AbstractEncoder.lastObservableElement(Single.just("done")));
    }
}
