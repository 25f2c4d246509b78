package integration;

import app.core3.AppModule;

/**
 * Module of the outside integrations, one of those the application hands its root component.
 */
public final class IntegrationModule extends AppModule {
}
