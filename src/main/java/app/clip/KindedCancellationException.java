/*
 * Cancellation exception that never records a real stack trace: fillInStackTrace installs one of
 * three shared arrays chosen by kind. Throwable's constructor calls fillInStackTrace before kind
 * is assigned, so that first call always sees kind 0.
 */
package app.clip;

import app.runtime.RuntimeSupport;

import java.util.concurrent.CancellationException;

import traces.StackTraceHolder;

public abstract class KindedCancellationException extends
        CancellationException {

    public final int kind;

    public KindedCancellationException(String str, int i) {
        super(str);
        this.kind = i;
    }

    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        // Kind 0 installs the clip builder's array, kind 1 the runtime one, and any other value
        // the holder's array.
        switch (kind) {
            case 0:
                setStackTrace(ClipDataBuilder.EMPTY_STACK);
                return this;
            case 1:
                setStackTrace(RuntimeSupport.EMPTY_STACK_TRACE);
                return this;
            default:
                setStackTrace(StackTraceHolder.TRACE);
                return this;
        }
    }
}
