package modules;

import app.core3.AppModule;

/**
 * Module of the graph's default bindings; it binds nothing of its own yet.
 */
public final class DefaultModule extends AppModule {
}
