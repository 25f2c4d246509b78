package services;

import app.core3.AppModule;

/**
 * Module of the bindings of the app's services, one of those the application hands its root
 * component.
 */
public final class ServiceBindingsModule extends AppModule {
}
