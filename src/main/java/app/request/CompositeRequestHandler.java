/*
 * Builds request handlers into a tree whose node type is set by the constructor used. The scheme
 * constructor sets mode 1 and collects up to three children for the chain factory: a
 * ProfileRequestHandler when byDns is set, a list-based composite for non-empty pointers, and a
 * byte-based composite for a non-empty value. The list constructor sets mode 0 and the byte
 * constructor sets mode 2. In handle, mode 1 defers through LazyRequestSupplier, while the other
 * modes run a ProbeTask through CallableSource.
 */
package app.request;

import app.chain.ChainFactory;

import app.core2.CollectionUtils;

import app.dispatch2.ProbeTask;

import app.events3.RxFactory;

import app.rx.core.RxSource;

import app.rx.operators.CallableSource;

import app.rx.operators.Transformer;

import app.trigger.Envelope;

import java.util.ArrayList;

import net.ralmero.scheme.EchConfigScheme;

public final class CompositeRequestHandler extends RequestHandler {

    public final int mode;
    public final Object handler;

    @Override
    public final RxSource handle(Object stringOrNull) {
        // Only mode 1 reads the envelope, passing it to LazyRequestSupplier. Modes 0 and 2 build
        // their ProbeTask from this handler alone and ignore the argument.
        switch (mode) {
            case 0:
                Envelope r = (Envelope) stringOrNull;
                ProbeTask g = new ProbeTask(this, 6);
                return RxFactory.wrap(new CallableSource(g));

            case 1:
                Envelope r2 = (Envelope) stringOrNull;
                LazyRequestSupplier handleRequest = new LazyRequestSupplier(this, r2, 0);
                return RxFactory.wrap(new Transformer(handleRequest, 1));

            default:
                Envelope r3 = (Envelope) stringOrNull;
                ProbeTask g2 = new ProbeTask(this, 7);
                return RxFactory.wrap(new CallableSource(g2));
        }
    }

    public CompositeRequestHandler(EchConfigScheme echConfig, ChainFactory factory) {
        this.mode = 1;

        ArrayList localHandlers = new ArrayList();
        // A null scheme leaves the list empty, and the factory is still called with that empty
        // list.
        if (echConfig != null) {
            if (echConfig.byDns) localHandlers.add(new ProfileRequestHandler());
            if (CollectionUtils.isNotEmpty(echConfig.pointers)) {
                localHandlers.add(new CompositeRequestHandler(echConfig.pointers, factory));
            }
            byte[] value = echConfig.value;
            // A null or zero-length byte array adds no byte-based child.
            if (value != null && value.length > 0) {
                localHandlers.add(new CompositeRequestHandler(value));
            }
        }
        Object object = factory.create(localHandlers);
        this.handler = object;
    }

    public CompositeRequestHandler(ArrayList h, ChainFactory factory) {
        mode = 0;
        // Whatever the factory returns becomes handler; mode 1 later casts it to ValueSupplier
        // inside LazyRequestSupplier.
        Object factoryResult = factory.create(h);
        handler = factoryResult;
    }

    public CompositeRequestHandler(byte[] s) {
        mode = 2;

        handler = s;
    }
}
