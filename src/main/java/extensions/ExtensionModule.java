package extensions;

import app.core3.AppModule;

/**
 * Module for the graph's extensions, one of those the application hands its root component.
 */
public final class ExtensionModule extends AppModule {
}
