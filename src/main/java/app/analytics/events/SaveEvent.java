package app.analytics.events;

import analytics.EventParams;

import java.util.function.Consumer;

/**
 * Publishes a save of the personal info: which attempt it is and which contacts the passenger
 * filled in. Without email editing (phone only) no email flag is written.
 */
public final class SaveEvent implements Consumer {
    /** One-based number of the save taps on this screen */
    public final int attempt;
    public final boolean phoneOnly;
    public final boolean emailFilled;
    public final boolean phoneFilled;

    public SaveEvent(int attempt, boolean phoneOnly, boolean emailFilled, boolean phoneFilled) {
        this.attempt = attempt;
        this.phoneOnly = phoneOnly;
        this.emailFilled = emailFilled;
        this.phoneFilled = phoneFilled;
    }

    @Override
    public final void accept(Object o) {
        EventParams params = (EventParams) o;
        params.values.put("request_attempt", (double) attempt);
        if (!phoneOnly) {
            params.putFlag(emailFilled, "email");
        }
        params.putFlag(phoneFilled, "phone");
    }
}
