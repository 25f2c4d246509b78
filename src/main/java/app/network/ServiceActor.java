package app.network;

import app.async.AsyncOperation;
import app.messages.UpdateAccountRequest;

/**
 * The session's service a screen reaches through getServiceActor (null once the screen is cleaned
 * up): it sends account updates to the server.
 */
public interface ServiceActor {
    AsyncOperation updateAccount(UpdateAccountRequest request);
}
