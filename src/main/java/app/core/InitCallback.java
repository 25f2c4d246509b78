/*
 * Handles the stages of captcha client initialization for a ReCaptchaClient, with the type code
 * choosing the stage. Type 0 runs on subscription and starts a timing trace, type 1 receives the
 * ready handle, and any other type receives the failure. Success stores the handle, stops the
 * trace and runs every pending token request through DeferredAction type 0. Failure either retries
 * initialization or fails all pending requests with the error.
 */
package app.core;

import logging.Logger2;

import recaptcha.RecaptchaHandle;
import recaptcha.RecaptchaNetworkException;
import recaptcha.RecaptchaSiteKeyException;

import rxdisposable.Disposable;

import functions.Consumer2;

import tracking.EventBase;

public final class InitCallback
implements Consumer2 {
    public final ReCaptchaClient owner;
    public final int type;

    public InitCallback(ReCaptchaClient reCaptchaClient, int n) {
        this.type = n;
        this.owner = reCaptchaClient;
    }

    @Override
    public final void accept(Object object) {
        switch (this.type) {
            case 0: {
                Disposable disposable = (Disposable)object;
                ReCaptchaClient client = this.owner;
                client.callback = client.context.startTrace("recaptcha_v3_client_initialization");
                return;
            }
            case 1: {
                RecaptchaHandle handle = (RecaptchaHandle)object;
                ReCaptchaClient client = this.owner;
                client.state = 3;
                client.tasksClient = handle;
                client.error = null;
                client.log.info("ReCaptchaV3 client successfully setup.");
                client.taskRunner.getClass();
                EventBase.logEvent("DEV_Captcha_Inited");
                if (client.retriesLeft < 2) {
                    EventBase.logEvent("DEV_Captcha_Reinited_After_Error");
                }
                MetricTrace trace = client.callback;
                if (trace != null) {
                    trace.stop();
                    client.callback = null;
                }
                client.flushPending(new DeferredAction(0, client, handle));
                return;
            }
            default: {
                Throwable error = (Throwable)object;
                ReCaptchaClient client = this.owner;
                Logger2 log = client.log;
                client.tasksClient = null;
                client.taskRunner.getClass();
                EventBase.logEvent("DEV_Captcha_Init_Error");
                // A network error retries with the stored site key while retries remain. Without
                // retries or a key it is not reported and falls through to fail the pending
                // requests.
                if (error instanceof RecaptchaNetworkException) {
                    client.error = error;
                    log.warn("Network problems during initialization of captcha client.");
                    client.state = 1;
                    if (client.retriesLeft > 0) {
                        String siteKey = client.siteKey;
                        if (siteKey != null) {
                            // Returning here leaves the pending requests queued for the retried
                            // attempt.
                            client.initialize(siteKey);
                            return;
                        }
                    }
                } else if (error instanceof RecaptchaSiteKeyException) {
                    log.report(error);
                    // client.error keeps a wrapped IllegalStateException, but the pending requests
                    // below still receive the original error. A bad site key is never retried.
                    client.error = new IllegalStateException("ReCaptchaV3 client has bad site key.", error);
                    client.state = 4;
                } else {
                    client.error = error;
                    client.state = 1;
                    // Other errors retry under the same conditions as network errors and are
                    // reported only when no retry happens.
                    if (client.retriesLeft > 0 && client.siteKey != null) {
                        log.warn("Cannot initialize captcha client.");
                        client.initialize(client.siteKey);
                        return;
                    }
                    log.report(new IllegalStateException("Cannot initialize captcha client.", error));
                }
                client.callback = null;
                // Pending token requests fail with the initialization error
                client.flushPending(new ActionConsumer(error, 0));
                return;
            }
        }
    }
}
