package reactive.internal;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;

import java.util.Arrays;

/**
 * Stand-in for the outside reactive library: combineLatest and zip over sources given with their
 * combiner as the last argument, handed on to RxJava 3.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class Combiners {
    private Combiners() {
    }

    /** The sources (all arguments but the last; a lone array or list is unpacked) as Observables. */
    public static ObservableSource<Object>[] array(Object[] sources) {
        if (sources.length == 1 && sources[0] instanceof Iterable) {
            java.util.List<Object> list = new java.util.ArrayList<>();
            ((Iterable<?>) sources[0]).forEach(list::add);
            sources = list.toArray();
        } else if (sources.length == 1 && sources[0] instanceof Object[]) {
            sources = (Object[]) sources[0];
        }
        ObservableSource<Object>[] result = new ObservableSource[sources.length];
        for (int i = 0; i < sources.length; i++) {
            result[i] = RxBridge.observable(sources[i]);
        }
        return result;
    }

    /** combineLatest of all arguments but the last, combined by the last. */
    public static Observable<Object> combineLatest(Object[] sourcesAndCombiner) {
        Object combiner = sourcesAndCombiner[sourcesAndCombiner.length - 1];
        Object[] sources = Arrays.copyOf(sourcesAndCombiner, sourcesAndCombiner.length - 1);
        return Observable.combineLatestArray(array(sources), RxBridge.arrayFunction(combiner));
    }

    /** zip of all arguments but the last, combined by the last. */
    public static Observable<Object> zip(Object[] sourcesAndZipper) {
        Object zipper = sourcesAndZipper[sourcesAndZipper.length - 1];
        Object[] sources = Arrays.copyOf(sourcesAndZipper, sourcesAndZipper.length - 1);
        return Observable.zipArray(RxBridge.arrayFunction(zipper), false, Observable.bufferSize(), array(sources));
    }

    /** The function applied to the value, with what it throws passed on unchecked. */
    public static Object apply(Object function, Object value) {
        try {
            return RxBridge.function(function).apply(value);
        } catch (Throwable t) {
            throw RxBridge.sneaky(t);
        }
    }
}
