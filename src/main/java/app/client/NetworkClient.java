package app.client;

import app.request3.RequestHandler;

/**
 * The app's network client as the startup takes it from the app module (StartupInitializer) and
 * hands it to the endpoint manager, whose first parameter is the request handler that loads each
 * request (EndpointManager). A network client is therefore one.
 */
public interface NetworkClient extends RequestHandler {
}
