package modules;

import app.core3.AppModule;

/**
 * Module of the bindings shared by all screens; it binds nothing of its own yet.
 */
public final class CommonModule extends AppModule {
}
