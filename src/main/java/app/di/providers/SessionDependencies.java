/*
 * Immutable holder for session preferences, an EventBus and a TaskExecutor; ServiceFactoryProvider
 * kind 0 builds it from its three providers.
 */
package app.di.providers;

import events.EventBus;
import exec.TaskExecutor;
import session.SessionPreferences;

public final class SessionDependencies {
    public final SessionPreferences session;
    public final EventBus context;
    public final TaskExecutor executor;

    public SessionDependencies(
            SessionPreferences session,
            EventBus context,
            TaskExecutor executor) {
        this.session = session;
        this.context = context;
        this.executor = executor;
    }
}
