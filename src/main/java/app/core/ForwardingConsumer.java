/*
 * Forwards a single's outcome to a captcha emitter. Type 0 passes the value as a String to
 * success, and every other type passes it as a Throwable to error.
 */
package app.core;

import app.sync.Emitter;

import functions.Consumer2;

import rxsingle.CreateEmitter;

public final class ForwardingConsumer
implements Consumer2 {
    public final Emitter observer;
    public final int type;

    public ForwardingConsumer(Emitter emitter, int n) {
        this.observer = emitter;
        this.type = n;
    }

    @Override
    public final void accept(Object object) {
        switch (this.type) {
            default: {
                ((CreateEmitter)this.observer).error((Throwable)object);
                return;
            }
            case 0: 
        }
        ((CreateEmitter)this.observer).success((String)object);
    }
}
