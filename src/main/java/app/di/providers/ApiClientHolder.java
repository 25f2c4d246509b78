/*
 * Holds one EventBus in a final field; DependencyProvider builds a new one for kinds 2 and 4.
 */
package app.di.providers;

import events.EventBus;

public final class ApiClientHolder {
    public final EventBus client;

    public ApiClientHolder(
            EventBus client) {
        this.client = client;
    }
}
