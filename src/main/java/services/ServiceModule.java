package services;

import app.core3.AppModule;

/**
 * Module of the app's process-wide services, one of the default modules the application hands its
 * root component.
 */
public final class ServiceModule extends AppModule {
}
