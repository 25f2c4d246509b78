/*
 * Handles an envelope by wrapping a type-0 RequestTask in a CallableSource, so calling it yields
 * the envelope's payload.
 */
package app.request;

import app.events3.RxFactory;

import app.rx.core.RxSource;

import app.rx.operators.CallableSource;

import app.trigger.Envelope;

public final class ProfileRequestHandler extends RequestHandler {

    @Override
    public final RxSource handle(Object s) {
        Envelope p = (Envelope) s;
        RequestTask d = new RequestTask(p, 0);
        return RxFactory.wrap(new CallableSource(d));
    }
}
