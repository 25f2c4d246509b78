/*
 * Function and error consumer for analytic cache flushing: apply turns an incoming value into a
 * flush completion, and accept logs flush failures through the repository's logger.
 */
package app.sync2;

import app.events3.RxFactory;
import logging.Logger2;

public final class CacheFlusher implements functions.Function3, functions.Consumer2 {

    public final int kind;
    public final Repository owner;

    public CacheFlusher(Repository owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    public final Object apply(Object t) {
        switch (this.kind) {
            case 0:
                // Kind 0 ignores the Long value and starts a flush through PendingBatchSupplier
                // kind 0, which checks the enabled and in-progress flags.
                Long id = (Long) t;
                return RxFactory.wrapCompletion(new completions.DeferredCompletion(new PendingBatchSupplier(this.owner, 0), 0));
            default:
                return RxFactory.wrapCompletion(new completions.Handler2(new app.metadata.DeferredAction(2, this.owner, (Boolean) t), 2));
        }
    }

    public final void accept(Object obj) {
        Throwable t = (Throwable) obj;
        ((Logger2) this.owner.logger).error("Error occurred during analytic cache flushing", t);
    }
}
