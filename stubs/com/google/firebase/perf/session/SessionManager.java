package com.google.firebase.perf.session;

/**
 * Stand-in for the performance-monitoring library's session manager, the process-wide object that
 * ties traces to the current performance session. The app only fetches the one instance and hands
 * it to its performance service.
 */
public final class SessionManager {
    private static final SessionManager INSTANCE = new SessionManager();

    private SessionManager() {
    }

    public static SessionManager getInstance() {
        return INSTANCE;
    }
}
