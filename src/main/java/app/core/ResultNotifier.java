/*
 * Closes a timing trace held in an AtomicReference once a token request ends. Type 0 marks the
 * trace successful, any other type marks it unsuccessful, and then the trace is stopped.
 */
package app.core;

import functions.Consumer2;

import java.util.concurrent.atomic.AtomicReference;

public final class ResultNotifier
implements Consumer2 {
    public final AtomicReference reference;
    public final int type;

    public ResultNotifier(AtomicReference atomicReference, int n) {
        this.reference = atomicReference;
        this.type = n;
    }

    @Override
    public final void accept(Object object) {
        switch (this.type) {
            default: {
                Throwable error = (Throwable)object;
                MetricTrace trace = (MetricTrace)this.reference.get();
                // If the reference is still empty when the result arrives, nothing is recorded or
                // stopped.
                if (trace == null) break;
                trace.putAttribute("successful", "false");
                trace.stop();
                break;
            }
            case 0: {
                String token = (String)object;
                MetricTrace trace = (MetricTrace)this.reference.get();
                if (trace == null) break;
                trace.putAttribute("successful", "true");
                trace.stop();
            }
        }
    }
}
