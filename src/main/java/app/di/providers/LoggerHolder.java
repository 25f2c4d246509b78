/*
 * Wraps one EventBus in a final field; DependencyProvider kind 1 creates it.
 */
package app.di.providers;

import events.EventBus;

public final class LoggerHolder {
    public final EventBus logger;

    public LoggerHolder(
            EventBus logger) {
        this.logger = logger;
    }
}
