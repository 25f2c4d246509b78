/*
 * Produces an RxSource on demand for a CompositeRequestHandler, whose handler must be a
 * ValueSupplier. Mode 0 returns an empty source when the supplier holds no items. Otherwise it
 * wraps a mode-1 supplier in a Transformer, combines that with a CallableSource over
 * ResultCallable, and maps the result with ResultMapper. Mode 1, on each get, takes the supplier's
 * next handler and lets it handle the stored envelope.
 */
package app.request;

import app.events3.RxFactory;

import app.functions.ResultMapper;

import app.rx.core.RxSource;

import functions.Supplier2;

import app.rx.operators.CallableSource;

import app.rx.operators.EmptySource;

import app.rx.operators.Transformer;

import app.scheduling.ResultCallable;

import app.telemetry.ValueSupplier;

import app.trigger.Envelope;

public final class LazyRequestSupplier implements Supplier2 {
    public final int mode;
    public final Envelope request;
    public final CompositeRequestHandler source;

    @Override
    public final Object get() {
        switch (mode) {
            case 0:
                RxSource returned;
                // Any handler type other than ValueSupplier makes this cast throw
                // ClassCastException.
                if (((ValueSupplier) source.handler).items.size() == 0) {
                    returned = RxFactory.wrap(EmptySource.INSTANCE);
                } else {
                    LazyRequestSupplier next = new LazyRequestSupplier(source, request, 1);
                    RxSource observable = RxFactory.wrap(new Transformer(next, 1));
                    ResultCallable secondary = new ResultCallable(1);
                    returned = observable
                            .combineWith(RxFactory.wrap(new CallableSource(secondary)))
                            .map(new ResultMapper(7));
                }
                return returned;

            default:
                Object object = ((ValueSupplier) source.handler).next();
                // Each call advances the supplier, so repeated gets can reach different handlers.
                return ((RequestHandler) object).handle(request);
        }
    }

    public LazyRequestSupplier(CompositeRequestHandler compositeHandler, Envelope descriptor, int mode) {
        this.mode = mode;
        this.source = compositeHandler;
        this.request = descriptor;
    }
}
