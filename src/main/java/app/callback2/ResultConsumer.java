/*
 * Delivers connected, established and closed events after first updating the ConnectionManager2
 * behind the dispatcher, so its bookkeeping is done before the listener sees the event. A success
 * is persisted as the preferred endpoint and wipes all per-endpoint retry state; established and
 * closed events instead push that endpoint onto its next backoff delay and start a new dial round.
 */
package app.callback2;

import java.util.HashMap;
import java.util.function.Consumer;

import endpoints.ServerEndpoint;
import json.JsonObject;
import preferences.PreferenceStore;
import logging.Logger2;
import payment.ApplePayTokenData;

public final class ResultConsumer implements Consumer {
    public final int kind;
    public final ListenerDispatcher owner;
    public final ServerEndpoint endpoint;

    public ResultConsumer(ListenerDispatcher owner, ServerEndpoint endpoint, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.endpoint = endpoint;
    }

    @Override
    public final void accept(Object obj) {
        switch (kind) {
            case 0: {
                ListenerDispatcher dispatcher = owner;
                ServerEndpoint endpoint = this.endpoint;
                CommunicationListener listener = (CommunicationListener) obj;

                // Success path: persist the endpoint, then clear every backoff entry;
                // dialEndpoints treats an endpoint with no state as ready with no wait.
                ConnectionManager2 manager = dispatcher.manager;
                WorkTask cache = (WorkTask) manager.endpointCache;
                synchronized (cache) {
                    try {
                        // If serializing or storing throws, payload and initialized are left as
                        // they were and the error is only logged, so the states are still cleared
                        // and the listener still notified.
                        JsonObject obj2 = ApplePayTokenData.serialize(endpoint);
                        ((PreferenceStore) cache.spec).putString("succeededServerEndpoint", obj2.toString());
                        cache.payload = endpoint;
                        cache.initialized = true;
                    } catch (Exception e) {
                        ((Logger2) cache.owner).error(e);
                    }
                }
                ((HashMap) manager.endpointStates).clear();
                listener.onConnected(endpoint);
                return;
            }
            case 1: {
                ListenerDispatcher dispatcher2 = owner;
                ServerEndpoint endpoint2 = this.endpoint;
                CommunicationListener listener2 = (CommunicationListener) obj;
                // The retry deadline comes from the endpoint's current step among 1000, 3000, 5000
                // and 10000 ms, and the step advances before the listener runs.
                ConnectionManager2.scheduleEndpointRetry(dispatcher2.manager, endpoint2);
                listener2.onConnectionEstablished(endpoint2);
                return;
            }
            default: {
                ListenerDispatcher dispatcher3 = owner;
                ServerEndpoint endpoint3 = this.endpoint;
                CommunicationListener listener3 = (CommunicationListener) obj;
                ConnectionManager2.scheduleEndpointRetry(dispatcher3.manager, endpoint3);
                listener3.onConnectionClosed(endpoint3);
                return;
            }
        }
    }
}
