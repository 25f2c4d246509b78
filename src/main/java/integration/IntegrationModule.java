package integration;

import app.core3.AppModule;

/**
 * Module of the outside integrations; it binds nothing of its own yet.
 */
public final class IntegrationModule extends AppModule {
}
