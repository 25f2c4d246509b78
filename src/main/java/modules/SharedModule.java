package modules;

import app.core3.AppModule;

/**
 * Module of the process-wide shared bindings; it binds nothing of its own yet.
 */
public final class SharedModule extends AppModule {
}
