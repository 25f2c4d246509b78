package modules;

import app.core3.AppModule;

/**
 * Module of the graph's default bindings, one of those the application hands its root
 * component.
 */
public final class DefaultModule extends AppModule {
}
