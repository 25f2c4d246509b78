package app.sync;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.TestObserver;
import io.reactivex.rxjava3.subjects.PublishSubject;

import org.junit.Test;

public class ObservableStartWithTest {
    private static app.sync.Observable streamOf(Observable<Object> values) {
        return app.sync.Observable.from(values);
    }

    @Test
    public void aMaybeGivenToStartWithEmitsItsValueFirst() {
        TestObserver<Object> observer = new TestObserver<>();
        streamOf(Observable.just("b", "c")).startWith(Maybe.just("a")).subscribe(observer);
        observer.assertValues("a", "b", "c");
        observer.assertComplete();
    }

    @Test
    public void anEmptyMaybeGivenToStartWithAddsNothing() {
        TestObserver<Object> observer = new TestObserver<>();
        streamOf(Observable.just("b")).startWith(Maybe.empty()).subscribe(observer);
        observer.assertValues("b");
    }

    @Test
    public void aPlainValueGivenToStartWithIsEmittedFirst() {
        TestObserver<Object> observer = new TestObserver<>();
        streamOf(Observable.just("b")).startWith("a").subscribe(observer);
        observer.assertValues("a", "b");
    }

    @Test
    public void concatMapWaitsForEachInnerSourceBeforeTheNext() {
        PublishSubject<Object> first = PublishSubject.create();
        PublishSubject<Object> second = PublishSubject.create();
        TestObserver<Object> observer = new TestObserver<>();
        streamOf(Observable.just(1, 2))
                .concatMap((java.util.function.Function<Object, Object>) v -> ((Integer) v) == 1 ? first : second)
                .subscribe(observer);

        second.onNext("second-early");
        first.onNext("first");
        first.onComplete();
        second.onNext("second");
        second.onComplete();

        observer.assertValues("first", "second");
        observer.assertComplete();
    }
}
