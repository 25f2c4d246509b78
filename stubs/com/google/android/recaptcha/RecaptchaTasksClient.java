package com.google.android.recaptcha;

import com.google.android.gms.tasks.Task;

/** Stand-in for the bot check client library (outside code): gives a token for an action. */
public interface RecaptchaTasksClient {
    Task<String> executeTask(RecaptchaAction action);
}
