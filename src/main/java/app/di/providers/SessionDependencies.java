package app.di.providers;

import events.EventBus;
import e90.Executor2;
import session.SessionPreferences;

/**
 * Built by ServiceFactoryProvider kind 0; stores the three dependencies unchecked.
 */
public final class SessionDependencies {
    public final SessionPreferences session;
    public final EventBus context;
    public final Executor2 executor;

    public SessionDependencies(
            SessionPreferences session,
            EventBus context,
            Executor2 executor) {
        this.session = session;
        this.context = context;
        this.executor = executor;
    }
}
