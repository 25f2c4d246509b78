package linkapi;

import events.EventBus;

/**
 * The server's account link API: link requests are sent through the client's transport.
 */
public final class AccountLinkApi {
    public final EventBus client;

    public AccountLinkApi(EventBus client) {
        this.client = client;
    }
}
