package extensions;

import app.core3.AppModule;

/**
 * Module for the graph's extensions; it binds nothing of its own yet.
 */
public final class ExtensionModule extends AppModule {
}
