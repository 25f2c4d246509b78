/*
 * Creates a captcha token request for one action. subscribe registers the action and its emitter
 * in the client's pending list, and accept logs the request when a subscription starts.
 */
package app.core;

import app.core2.KeyValueEntry;

import app.sync.EmitterSource;

import rxdisposable.Disposable;

import functions.Consumer2;

import rxinternal.CancelDisposable;
import rxinternal.Cancellables;

import rxsingle.CreateEmitter;

public final class TokenRequestSubscriber
implements EmitterSource,
Consumer2 {
    public final int type;
    public final ReCaptchaClient owner;
    public final String action;

    public TokenRequestSubscriber(ReCaptchaClient reCaptchaClient, String string, int n) {
        this.type = n;
        this.owner = reCaptchaClient;
        this.action = string;
    }

    @Override
    public void accept(Object object) {
        Disposable disposable = (Disposable) object;
        this.owner.log.info("Requested captcha token with action: " + this.action);
    }

    @Override
    public void subscribe(CreateEmitter emitter) {
        switch (this.type) {
            case 0: {
                ReCaptchaClient reCaptchaClient = this.owner;
                // Each subscription adds its own entry, so the same action can be pending several
                // times. The attached canceller removes this emitter's entry if the subscriber
                // cancels before the request is served.
                reCaptchaClient.pending.add(new KeyValueEntry(this.action, emitter));
                Cancellables.attach(emitter, new CancelDisposable(new SubscriptionCanceller(reCaptchaClient, emitter, 1)));
                return;
            }
            default: {
                ReCaptchaClient reCaptchaClient = this.owner;
                reCaptchaClient.pending.add(new KeyValueEntry(this.action, emitter));
                Cancellables.attach(emitter, new CancelDisposable(new SubscriptionCanceller(reCaptchaClient, emitter, 0)));
                return;
            }
        }
    }
}
