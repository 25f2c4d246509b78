/*
 * Keeps one WebSocket connection attached at a time and routes what arrives on it. attach and
 * detach swap the connection in currentConnection with compare-and-set. Every callback first
 * checks that the calling connection is the attached one, and logs and throws otherwise. Binary
 * messages are stamped and pushed to incomingMessages, while text is logged through the dispatcher
 * and turned into a request. request runs an action on the connection service's scheduler, and
 * eventQueue subscribes the connection loop and per-text work under a tag and the shared logger.
 */
package app.connection;

import adapters.ActionAdapter;
import app.display.CallbackDispatcher;
import completables.CompletableChain;
import completables.CompletableDefer;
import logging.Logger2;
import logging.LoggerFactory;
import app.dispatch.MappingFunction;
import app.events3.RxFactory;
import proto.ProtoMessage;
import reactive.Completable;
import reactive.Single;
import app.rx.completable.CompletableCache;
import service.ConnectionService;
import singles.SingleFlatMapCompletable;
import subjects.CallbackList;
import app.dispatch2.DispatchingSupplier;
import app.callback2.WebSocketConnection;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

public final class ConnectionHandler {
    public final List interceptors;
    public final MappingFunction connectionScope;
    public final Logger2 logger;
    public final MessageDispatcher dispatcher;
    public final CompletableCache eventQueue;
    public final Completable connectionLoop;
    /**
     * Null while detached. It holds the only connection that onMessage, onText and detach accept,
     * and the one IncomingMessageHandler uses to send acks and pongs.
     */
    public final AtomicReference<WebSocketConnection> currentConnection = new AtomicReference<>();
    /**
     * Receives a TimestampedMessage for each message from the attached connection, and is
     * completed in detach.
     */
    public final CallbackList incomingMessages = new CallbackList();
    /**
     * Receives the ack ids that IncomingMessageHandler reads from Ack messages, and is completed
     * in detach together with incomingMessages.
     */
    public final CallbackList acknowledgements = new CallbackList();

    public ConnectionHandler(List interceptors, Single connectionSource, MappingFunction connectionScope, Logger2 logger) {
        this.interceptors = interceptors;
        this.connectionScope = connectionScope;
        this.logger = logger;
        this.eventQueue = new CompletableCache();
        ConnectionCallable restReactor = new ConnectionCallable(this);
        // getClass() throws NullPointerException on a null source, so a missing source fails here
        // at construction rather than on first use.
        connectionSource.getClass();
        Single resolvedSource = Single.firstOf(Single.of(restReactor), connectionSource);
        this.dispatcher = new MessageDispatcher(resolvedSource, connectionScope, logger);
        DispatchingSupplier option2 = new DispatchingSupplier(this, 1);
        // Built once and not subscribed here; attach subscribes it through eventQueue under the
        // tag "connection loop" when a connection arrives.
        this.connectionLoop = RxFactory.completable(new CompletableDefer(option2, 0));
    }

    public final Completable request(ConnectionAction action, Supplier logMessage) {
        // The scope's input is cast to ConnectionService, so a scope carrying anything else throws
        // ClassCastException on every request.
        ConnectionService connection = (ConnectionService) this.connectionScope.input;
        connection.getClass();
        // observeOn moves the flat-mapped action onto the service's scheduler, so the action runs
        // there instead of on the caller's thread.
        Single x = Single.of(connection).observeOn(connection.scheduler);
        Objects.requireNonNull(action);
        ActionAdapter executedAction = new ActionAdapter(action, 12);
        Completable execution = RxFactory.completable(new SingleFlatMapCompletable(x, executedAction));
        CallbackDispatcher logger = new CallbackDispatcher(5, this, logMessage);
        return RxFactory.completable(new CompletableChain(4, execution, logger));
    }

    public final void onMessage(WebSocketConnection connection, ProtoMessage message) {
        // This is a reference comparison, so only the exact attached instance passes. A message
        // arriving after detach compares against null and is rejected with an exception.
        if (this.currentConnection.get() == connection) {
            TimestampedMessage timestamped = new TimestampedMessage(connection, message);
            this.incomingMessages.onNext(timestamped);
        } else {
            String error = "Handler " + String.valueOf(this) + " on connection " + String.valueOf(this.currentConnection) + " received a message from another connection " + String.valueOf(connection) + ": " + String.valueOf(message);
            this.logger.error(error);
            throw new RuntimeException(error);
        }
    }

    public final void onText(String text, WebSocketConnection connection) {
        WebSocketConnection current = this.currentConnection.get();
        if (current == connection) {
            TextAction messageLog = new TextAction(2, text);
            TextSupplier textLog = new TextSupplier(text, 0);
            DispatchTask log = new DispatchTask(0, messageLog, textLog);
            // The text is logged through the dispatcher first. The reaction request, whose log
            // message is the raw text, is then subscribed via eventQueue under the tag "text".
            this.dispatcher.dispatch(log);
            Completable reaction = this.request(new NotifyAction(1), new TextSupplier(text, 1));
            this.eventQueue.subscribeCached(reaction, this.logger, "text");
        } else {
            String error = "Handler " + String.valueOf(this) + " on connection " + String.valueOf(this.currentConnection) + " received a text from another connection " + String.valueOf(connection) + ": " + text;
            this.logger.error(error);
            throw new RuntimeException(error);
        }
    }

    public final void attach(WebSocketConnection connection) {
        AtomicReference<WebSocketConnection> connectionValue;
        // retry while no connection is attached yet
        do {
            connectionValue = this.currentConnection;
            // This succeeds only when nothing is attached. On success the connection gets a logger
            // built from this handler's interceptors, and the connection loop is subscribed.
            if (connectionValue.compareAndSet(null, connection)) {
                connection.getClass();
                Logger2 mutableInterceptors = LoggerFactory.INSTANCE.create(WebSocketConnection.class, this.interceptors);
                connection.logger = mutableInterceptors;
                Completable connectionLoop = this.connectionLoop;
                this.eventQueue.subscribeCached(connectionLoop, this.logger, "connection loop");
                return;
            }
        } while (connectionValue.get() == null);
        String error = "Handler " + String.valueOf(this) + " is already attached to a connection " + String.valueOf(connectionValue) + ", but received a connection event from another connection " + String.valueOf(connection) + ".";
        this.logger.error(error);
        throw new RuntimeException(error);
    }

    public final void detach(WebSocketConnection connection) {
        AtomicReference<WebSocketConnection> mutableInterceptors;
        do {
            mutableInterceptors = this.currentConnection;
            // Only the attached connection can clear the slot. Its logger is then rebuilt with no
            // interceptor list, and both callback lists are completed so their subscribers finish.
            if (mutableInterceptors.compareAndSet(connection, null)) {
                connection.logger = LoggerFactory.INSTANCE.create(WebSocketConnection.class, (List) null);
                this.incomingMessages.onComplete();
                this.acknowledgements.onComplete();
                return;
            }
        } while (mutableInterceptors.get() == connection);
        String error = "Handler " + String.valueOf(this) + " is attached to a connection " + String.valueOf(mutableInterceptors) + ", but received a disconnected event from another connection " + String.valueOf(connection) + ".";
        this.logger.error(error);
        throw new RuntimeException(error);
    }
}
