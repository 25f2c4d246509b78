package app.build;

import app.relay.BehaviorRelay;
import endpoints.ServerEndpoint;

/**
 * The server endpoints the app may connect to, as last published. Whoever knows a new list makes a
 * state with create, fills endpoints and publishes it on UPDATES under the relay's lock; UPDATES
 * replays the latest state to each new subscriber.
 */
public final class EndpointState {
    public static final BehaviorRelay UPDATES = new BehaviorRelay();

    public ServerEndpoint[] endpoints;

    private EndpointState() {
    }

    /** A state with no endpoints set yet. */
    public static EndpointState create() {
        return new EndpointState();
    }
}
