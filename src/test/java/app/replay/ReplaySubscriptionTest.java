package app.replay;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.observers.TestObserver;
import org.junit.Test;

public class ReplaySubscriptionTest {
    private static SubscriptionRegistry registry(Disposable upstream) {
        SubscriptionRegistry registry = new SubscriptionRegistry(new TestObserver<>(), (Function<Object, Object>) v -> v, 8);
        registry.onEmpty = upstream;
        return registry;
    }

    private static ReplaySubscription group(SubscriptionRegistry registry, Object key) {
        ReplaySubscription group = new ReplaySubscription(8, registry, key);
        registry.subscriptions.put(key == null ? SubscriptionRegistry.NULL_KEY : key, group);
        registry.getAndIncrement();
        return group;
    }

    @Test
    public void valuesQueuedBeforeTheObserverCameAreReplayedThenCompletionFollows() {
        ReplaySubscription group = group(registry(Disposable.empty()), "k");
        group.queue.offer("a");
        group.queue.offer("b");
        group.drain();
        group.done = true;

        TestObserver<Object> observer = new TestObserver<>();
        new DeferredSubscribe("k", group).subscribe(observer);

        observer.assertValues("a", "b");
        observer.assertComplete();
    }

    @Test
    public void anErrorDropsQueuedValuesAndASecondObserverIsRefused() {
        ReplaySubscription group = group(registry(Disposable.empty()), "k");
        TestObserver<Object> first = new TestObserver<>();
        group.subscribe(first);
        TestObserver<Object> second = new TestObserver<>();
        group.subscribe(second);
        second.assertError(IllegalStateException.class);

        group.queue.offer("lost");
        group.error = new RuntimeException("boom");
        group.done = true;
        group.drain();

        first.assertNoValues();
        first.assertError(RuntimeException.class);
    }

    @Test
    public void disposingTheLastGroupLeavesTheRegistryAndDisposesTheUpstream() {
        Disposable upstream = Disposable.empty();
        SubscriptionRegistry registry = registry(upstream);
        ReplaySubscription group = group(registry, null);
        registry.dispose();
        assertFalse(upstream.isDisposed());

        group.subscribe(new TestObserver<>());
        group.dispose();

        assertTrue(registry.subscriptions.isEmpty());
        assertTrue(upstream.isDisposed());
    }
}
