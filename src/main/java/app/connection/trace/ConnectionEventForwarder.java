/*
 * Turns connection callbacks into stream items on two subjects. Endpoint events become a Pair2 of
 * a ConnectToState and the ServerEndpoint on transportSubject, and lifecycle events become a
 * ConnectionStatus on connectingSubject. ConnectionTraceFeature subscribes to both:
 * connectingSubject goes to the trace consumer of kind 4 and transportSubject goes to a
 * ListenerAdapter.
 */
package app.connection.trace;

import app.callback2.CommunicationAdapter;
import endpoints.ServerEndpoint;
import app.tuple.Pair2;
import app.tuple.TupleList;

public final class ConnectionEventForwarder extends CommunicationAdapter {
    /**
     * Receives ConnectionStatus values. onDisconnected and onStopped both emit CONNECTING, so
     * subscribers see the same value for either callback.
     */
    public final da0.b_2 connectingSubject;
    /**
     * Each item carries the endpoint with its new state, so a subscriber knows which endpoint the
     * state applies to.
     */
    public final subjects.CallbackList transportSubject;

    public ConnectionEventForwarder() {
        this.connectingSubject = da0.b_2.M();
        this.transportSubject = new subjects.CallbackList();
    }

    @Override
    public final void onConnected(ServerEndpoint serverEndpoint) {
        int zeroIndex = TupleList.ZERO_INDEX;
        ConnectToState connectToState = ConnectToState.CONNECTED_TO;
        this.transportSubject.onNext(new Pair2(connectToState, serverEndpoint));
    }

    @Override
    public final void onConnectionClosed(ServerEndpoint serverEndpoint) {
        int zeroIndex = TupleList.ZERO_INDEX;
        ConnectToState connectToState = ConnectToState.NO_CONNECTION_TO;
        this.transportSubject.onNext(new Pair2(connectToState, serverEndpoint));
    }

    @Override
    public final void onConnectionError(ServerEndpoint serverEndpoint) {
        int zeroIndex = TupleList.ZERO_INDEX;
        ConnectToState connectToState = ConnectToState.TRANSPORT_CONNECTED_TO;
        this.transportSubject.onNext(new Pair2(connectToState, serverEndpoint));
    }

    @Override
    public final void onConnectionRetry(ServerEndpoint serverEndpoint) {
        int zeroIndex = TupleList.ZERO_INDEX;
        ConnectToState connectToState = ConnectToState.CONNECTING_TO;
        this.transportSubject.onNext(new Pair2(connectToState, serverEndpoint));
    }

    @Override
    public final void onDisconnected() {
        this.connectingSubject.onNext(ConnectionStatus.CONNECTING);
    }

    @Override
    public final void onStarted() {
        this.connectingSubject.onNext(ConnectionStatus.IDLE);
    }

    @Override
    public final void onStarting() {
        // onStarting emits CONNECTED and onStarted emits IDLE. Subscribers react to these emitted
        // values, not to the callback names.
        this.connectingSubject.onNext(ConnectionStatus.CONNECTED);
    }

    @Override
    public final void onStopped() {
        this.connectingSubject.onNext(ConnectionStatus.CONNECTING);
    }
}
