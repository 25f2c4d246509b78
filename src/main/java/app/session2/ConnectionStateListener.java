/*
 * Tracks connectivity changes. On an actual change, or on the first call after construction, it
 * cancels any pending stop task. It then resumes the client when connected, or schedules the stop
 * task when disconnected. Finally it forwards the new state to the processor's attached listeners
 * and emits it on its event bus.
 */
package app.session2;

import app.callback2.CommunicationClient;
import app.display.StopTask;

import handlers.HandlerView;

import listeners.ConnectionListener;

import reporting.ErrorReporter;

import java.util.HashSet;

public final class ConnectionStateListener implements ConnectionListener {
    public final CommunicationClient client;
    public boolean connected;
    public final HandlerView handler;
    /**
     * Starting true forces the first notification through, even a disconnected one that matches
     * the initial false value of connected.
     */
    public boolean initialized;
    public final StopTask stopTask;
    public final TrackingProcessor processor;

    public ConnectionStateListener(TrackingProcessor trackingProcessor, ErrorReporter errorReporter, CommunicationClient communicationClient, HandlerView handlerView) {
        this.processor = trackingProcessor;
        this.client = communicationClient;
        this.handler = handlerView;
        this.stopTask = new StopTask(this, errorReporter, communicationClient);
        this.connected = false;
        this.initialized = true;
    }

    @Override
    public final void onConnectionChanged(boolean z) {
        if (this.connected != z || this.initialized) {
            this.initialized = false;
            this.connected = z;
            HandlerView handlerView = this.handler;
            StopTask stopTask = this.stopTask;
            // Removing before posting leaves at most one delayed stop task queued. A reconnect
            // before the 180000 delay runs cancels the stop entirely.
            handlerView.removeCallbacks(stopTask);
            if (this.connected) {
                this.client.setSuspended(false);
            } else {
                handlerView.postDelayed(stopTask, 180000L);
            }
            for (ConnectionListener listener : (HashSet<ConnectionListener>) this.processor.attachedListeners) {
                listener.onConnectionChanged(z);
            }
            this.processor.eventBus.onNext(Boolean.valueOf(z));
        }
    }
}
