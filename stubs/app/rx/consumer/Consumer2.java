package app.rx.consumer;

/**
 * Stand-in for the outside reactive library's value callback, under the name the map presenter's
 * callbacks (ConsumerDispatch) implement: it takes each value a stream gives. It is an RxJava 3
 * Consumer, so the stand-in observers it is handed to (StreamObserver) can call it.
 */
public interface Consumer2 extends io.reactivex.rxjava3.functions.Consumer<Object> {
    @Override
    void accept(Object value);
}
