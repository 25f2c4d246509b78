package com.google.android.recaptcha;

import android.app.Application;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for the bot check client library (outside code, a bot check against a server): no
 * verification server is reachable here, so the client it gives fails each token request as a
 * device without network would.
 */
public final class Recaptcha {
    private Recaptcha() {
    }

    public static Task<RecaptchaTasksClient> getTasksClient(Application application, String siteKey) {
        return Tasks.forResult(action -> Tasks.forException(new Exception("No network found on device")));
    }
}
