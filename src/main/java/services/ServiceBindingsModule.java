package services;

import app.core3.AppModule;

/**
 * Module of the bindings of the app's services; it binds nothing of its own yet.
 */
public final class ServiceBindingsModule extends AppModule {
}
