/*
 * A Callable whose result depends on its task type. Type 0 returns the envelope's payload as it
 * is. Any other type pairs the envelope's items with a ResultHolder built from the envelope's key.
 */
package app.request;

import app.core2.CollectionUtils;

import app.image2.ResolveException;

import app.result.ResultHolder;

import app.trigger.Envelope;

import app.tuple.Pair2;

import java.util.List;

import java.util.concurrent.Callable;

public final class RequestTask implements Callable {

    public final int taskType;
    public final Envelope request;

    public RequestTask(Envelope payload, int taskType) {
        this.taskType = taskType;
        this.request = payload;
    }

    @Override
    public final Object call() {
        int taskType = this.taskType;
        Envelope envelope = this.request;
        switch (taskType) {
            case 0:
                return envelope.payload;
            default:
                // A blank key throws ResolveException before anything is built. A key that passes
                // is stored in a ResultHolder created with code 2.
                if (CollectionUtils.isBlank(envelope.key)) {
                    throw new ResolveException("No domain name for ip provided.");
                }
                List items = envelope.items;
                ResultHolder holder = new ResultHolder(2, envelope.key);
                return new Pair2(items, holder);
        }
    }
}
