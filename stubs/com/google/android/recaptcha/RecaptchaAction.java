package com.google.android.recaptcha;

/** Stand-in for the bot check client library (outside code): the named action that a token is asked for. */
public final class RecaptchaAction {
    private final String action;

    private RecaptchaAction(String action) {
        this.action = action;
    }

    public static RecaptchaAction custom(String action) {
        return new RecaptchaAction(action);
    }

    @Override
    public String toString() {
        return action;
    }
}
