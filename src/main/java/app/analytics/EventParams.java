package app.analytics;

import java.util.function.Consumer;

/**
 * Publishes how an app update went: kind 0 for a failed update and 1 for a started one, and
 * whether it ran through the in-app update flow (true) or sent the passenger to the store (false).
 */
public final class EventParams implements Consumer {
    public final int kind;
    public final boolean inApp;

    public EventParams(int kind, boolean inApp) {
        this.kind = kind;
        this.inApp = inApp;
    }

    @Override
    public final void accept(Object o) {
        analytics.EventParams params = (analytics.EventParams) o;
        params.putString("update_stage", kind == 0 ? "failed" : "started");
        params.putFlag(inApp, "in_app");
    }
}
