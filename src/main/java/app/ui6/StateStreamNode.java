package app.ui6;

import java.util.HashSet;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.CancellationException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;
import logging.Logger2;
import reactive.Single;
import reactive.internal.RxBridge;

/**
 * One step of an order's state streams. bind hands it the values and the state-tag sets of the
 * step before it and the describers' shared context: each value the node accepts is turned into a
 * stream by buildStateStream (a newer value drops the stream of the older), and each result of
 * those streams that differs from the last one published goes out on values. changes carries the tags of the
 * steps before, together with the tag this node set last through emitState (none before the
 * first); each tag set on the node is one change of the shared context.
 */
public abstract class StateStreamNode {
    /** The error a node's stream fails with when it stops on purpose; callers compare by identity. */
    public static final Throwable ABORT_ERROR = new CancellationException("State stream aborted");

    public final Logger2 logger = Logger2.forClass(getClass());
    private final BehaviorSubject<Object> results = BehaviorSubject.create();
    private final BehaviorSubject<Optional<String>> state = BehaviorSubject.createDefault(Optional.empty());
    private final BehaviorSubject<Object> tags = BehaviorSubject.create();
    /** What the node's state streams give, the latest first to a new subscriber. */
    public final Single values = Single.from(this.results);
    /** The state tags of the steps before together with this node's own, as a Set of Strings. */
    public final Single changes = Single.from(this.tags);
    public DescriberContext context;
    /** The running subscriptions of the node's input and tags; replacing them ends the ones before. */
    public Disposable listener;

    /** Whether an input value is taken at all; every value by default. */
    public boolean accepts(Object value) {
        return true;
    }

    /** Whether a new result counts as a change from the last one published; by equality. */
    public boolean differs(Object last, Object result) {
        return !Objects.equals(last, result);
    }

    /** The stream of results for one input value. */
    public abstract e90.l buildStateStream(Object value);

    public final void bind(e90.l inputValues, e90.l inputChanges, DescriberContext context) {
        this.context = context;
        Observable<Object> input = RxBridge.observable(inputValues)
                .filter(this::accepts)
                .switchMap(value -> RxBridge.observable(buildStateStream(value)))
                .distinctUntilChanged((last, result) -> !differs(last, result));
        Observable<Object> tagSets = Observable.combineLatest(RxBridge.observable(inputChanges), this.state,
                (before, own) -> {
                    Set<Object> all = new HashSet<>((Set<?>) before);
                    own.ifPresent(all::add);
                    return all;
                });
        Disposable tagListener = tagSets.subscribe(this.tags::onNext, error -> this.logger.error("State tags failed", error));
        Disposable inputListener = input.subscribe(this.results::onNext, error -> this.logger.error("State stream failed", error));
        setListener(new CompositeDisposable(tagListener, inputListener));
    }

    /** Sets the node's own state tag (null clears it) as one change of the shared context. */
    public final void emitState(String tag) {
        DescriberContext context = this.context;
        if (context != null) {
            context.beginUpdate(null);
        }
        this.state.onNext(Optional.ofNullable(tag));
        if (context != null) {
            context.endUpdate(null);
        }
    }

    /** Replaces the running subscriptions; null just ends the ones there are. */
    public final void setListener(Disposable listener) {
        Disposable previous = this.listener;
        this.listener = listener;
        if (previous != null) {
            previous.dispose();
        }
    }
}
