/*
 * Removes a cancelled captcha token request from its client's pending list when cancel runs.
 */
package app.core;

import app.core2.KeyValueEntry;

import rxfunctions.Cancellable;

import rxsingle.CreateEmitter;

import java.util.Iterator;

public final class SubscriptionCanceller
implements Cancellable {
    public final ReCaptchaClient owner;
    public final CreateEmitter subscriber;
    public final int type;

    public SubscriptionCanceller(ReCaptchaClient reCaptchaClient, CreateEmitter emitter, int n) {
        this.type = n;
        this.owner = reCaptchaClient;
        this.subscriber = emitter;
    }

    @Override
    public final void cancel() {
        Iterator iterator = this.owner.pending.iterator();
        while (iterator.hasNext()) {
            KeyValueEntry entry = (KeyValueEntry)iterator.next();
            // Matches by identity against this exact emitter and removes only the first hit. If
            // the entry has already been flushed, cancel changes nothing.
            if (entry.value != this.subscriber) continue;
            iterator.remove();
            break;
        }
    }
}
