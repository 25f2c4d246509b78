package rxsingle;

import app.sync.EmitterSource;

/**
 * Stand-in for the outside reactive library: a single built from a source that is called with a
 * fresh CreateEmitter for each subscriber (RxJava's Single.create). An exception thrown by the
 * source fails that subscriber.
 */
public final class CreateSingle extends app.sync.SingleTask {
    public final EmitterSource source;
    public final int kind;

    public CreateSingle(EmitterSource source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(io.reactivex.rxjava3.core.Observer<? super Object> observer) {
        io.reactivex.rxjava3.core.Single.create(emitter -> source.subscribe(new CreateEmitter(emitter)))
                .toObservable().subscribe(observer);
    }
}
