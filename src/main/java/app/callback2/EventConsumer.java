/*
 * Replays one connection event for a fixed endpoint onto the object it is given, with the kind
 * code picking both the callback and the interface the argument is cast to. Kinds 0 to 3 target a
 * CommunicationListener and every other kind a CommunicationAdapter, so passing an object of the
 * wrong interface for the kind fails with ClassCastException when accept runs.
 */
package app.callback2;

import java.util.function.Consumer;

import endpoints.ServerEndpoint;

public final class EventConsumer implements Consumer {
    /**
     * Event selector: 0 error, 1 opened, 2 failed, 3 retry on a listener; 4 opened, 5 connected, 6
     * failed, 7 closed, 8 established, 9 retry on an adapter; any other value reports an error.
     */
    public final int kind;
    public final ServerEndpoint endpoint;

    public EventConsumer(ServerEndpoint endpoint, int kind) {
        this.kind = kind;
        this.endpoint = endpoint;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            // ListenerDispatcher builds kinds 0 through 3 for its error, opened, failed and retry
            // events.
            case 0: {
                ServerEndpoint endpoint = this.endpoint;
                CommunicationListener listener = (CommunicationListener) obj;
                listener.onConnectionError(endpoint);
                return;
            }
            case 1: {
                ServerEndpoint endpoint2 = this.endpoint;
                CommunicationListener listener2 = (CommunicationListener) obj;
                listener2.onConnectionOpened(endpoint2);
                return;
            }
            case 2: {
                ServerEndpoint endpoint3 = this.endpoint;
                CommunicationListener listener3 = (CommunicationListener) obj;
                listener3.onConnectionFailed(endpoint3);
                return;
            }
            case 3: {
                ServerEndpoint endpoint4 = this.endpoint;
                CommunicationListener listener4 = (CommunicationListener) obj;
                listener4.onConnectionRetry(endpoint4);
                return;
            }
            case 4: {
                ServerEndpoint endpoint5 = this.endpoint;
                CommunicationAdapter adapter = (CommunicationAdapter) obj;
                adapter.onConnectionOpened(endpoint5);
                return;
            }
            // Kind 5 fires two adapter callbacks in order, onConnected for the endpoint and then
            // onStarting.
            case 5: {
                ServerEndpoint endpoint6 = this.endpoint;
                CommunicationAdapter adapter2 = (CommunicationAdapter) obj;
                adapter2.onConnected(endpoint6);
                adapter2.onStarting();

                return;
            }
            case 6: {
                ServerEndpoint endpoint7 = this.endpoint;
                CommunicationAdapter adapter = (CommunicationAdapter) obj;
                adapter.onConnectionFailed(endpoint7);
                return;
            }
            case 7: {
                ServerEndpoint endpoint8 = this.endpoint;
                CommunicationAdapter adapter = (CommunicationAdapter) obj;
                adapter.onConnectionClosed(endpoint8);
                return;
            }
            case 8: {
                ServerEndpoint endpoint9 = this.endpoint;
                CommunicationAdapter adapter2 = (CommunicationAdapter) obj;
                adapter2.onConnectionEstablished(endpoint9);
                return;
            }
            case 9: {
                ServerEndpoint endpoint10 = this.endpoint;
                CommunicationAdapter adapter = (CommunicationAdapter) obj;
                adapter.onConnectionRetry(endpoint10);
                return;
            }
            // Catches every kind outside 0 to 9, negatives included, and reports it as an adapter
            // connection error rather than rejecting the code.
            default: {
                ServerEndpoint endpoint11 = this.endpoint;
                CommunicationAdapter adapter = (CommunicationAdapter) obj;
                adapter.onConnectionError(endpoint11);
                return;
            }
        }
    }
}
