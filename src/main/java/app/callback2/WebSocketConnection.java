/*
 * Wraps one socket session for a ClientConnection: it tracks the connection state, routes incoming
 * text and binary frames to the attached ConnectionHandler, encodes and writes outgoing messages,
 * and logs traffic both ways. onClosed2 and onDisconnected2 must name the current session in a
 * matching state or they throw; after a disconnect the handler is detached and the owner closed if
 * it still counts this connection as active. Handler swaps and inbound delivery share the object
 * lock.
 */
package app.callback2;

import androidx.fragment.app.w_2;

import app.connection.ConnectionHandler;
import app.connection.LazyFactory;

import bindings.MinimizableView;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.function.Supplier;

import app.holder2.TaggedHolder;

import app.log.LogSession;
import app.log.RequestLogMessage;
import app.log.EnvLogMessage;
import app.version.LogLevel;

import app.payment6.ResultEnvelope;
import app.payment6.BatchEnvelope;
import app.payment6.WrappedMessage;

import distribution.StreamTransformer;

import interceptors.InterceptorChain;

import logging.Logger2;

import app.version.MessageFormatter;

import camera.StringFormatter;

import app.core2.CollectionUtils;

import proto.ProtoMessage;
import protocol.MissingFieldException;

import functions.Function3;

import app.payment5.EventSupplier;

public final class WebSocketConnection {
    public Logger2 logger = Logger2.forClass(WebSocketConnection.class);
    public final String endpointName;
    public final StreamTransformer encoder;
    public final ClientConnection owner;
    public final MinimizableView protocol;


    // connection state: 2 while connected, 3 once disconnected
    public int state = 3;
    /**
     * Set by close and never reset; it also silences the missing-handler errors for frames
     * arriving while shutting down.
     */
    public boolean closing = false;
    public LogSession socket;
    public ConnectionHandler handler;
    public boolean pingSent;
    public long lastActivityMillis;
    public boolean closeRequested;

    public WebSocketConnection(ClientConnection owner, MinimizableView protocol, String endpointName, InterceptorChain encoder) {
        this.protocol = protocol;
        this.endpointName = endpointName;
        this.handler = null;
        // A null encoder is replaced by a default transformer, so send can always call
        // encoder.transform.
        this.encoder = encoder != null ? encoder : new Function3(5);
        this.pingSent = false;
        this.lastActivityMillis = 0;
        this.closeRequested = false;
        this.owner = owner;
        this.lastActivityMillis = System.currentTimeMillis();

    }

    public final synchronized void onTextMessage(String message) {
        if (handler != null) {
            logger.info("<-- " + describeEndpoint() + " <--: '" + message + "'");
            try {
                // A handler failure is logged with the message text and rethrown wrapped, so the
                // caller of this callback sees it.
                handler.onText(message, this);
            } catch (Throwable e) {
                var e2 = new RuntimeException("Error while handling message: " + message, e);
                logger.error(e2);
                throw e2;
            }
        } else if (!closing) {
            logger.error(new IllegalStateException("No connectionHandler to handle received text message: " + message));
        }
    }

    public final synchronized void onBinaryMessage(ProtoMessage message) {
        if (handler != null) {
            logMessage(this.logger, "<--", message);
            try {
                handler.onMessage(this, message);
            } catch (Throwable e) {
                var e2 = new RuntimeException("Error while handling message: " + message, e);
                logger.error(e2);
                throw e2;
            }
        } else if (!closing) {
            logger.error(new IllegalStateException("No connectionHandler to handle received binary message: " + message));
        }
    }

    public final void onClosed2(LogSession session) {
        // Accepts only the session currently held with state 3 or 1; any other combination counts
        // as a wrong call and throws after logging.
        if (socket != null && socket == session && (state == 3 || state == 1)) {
            socket = null;
            // Since socket was just cleared, a repeated onClosed2 for the same session fails the
            // check above.
            if (owner != null && owner.checkActive("onClosed", this)) owner.close();
        } else {
            IllegalStateException e = new IllegalStateException(
                    StringFormatter.concat(
                            "Wrong call onClosed(", String.valueOf(session), "), " +
                                    "currentSocket=", String.valueOf(socket), " currentState="
                    ).append(MessageFormatter.stateName(state)).toString());
            logger.error(e);
            throw e;
        }
    }

    public final void onDisconnected2(LogSession session) {
        // Only valid while connected on the current session; moving to 3 and detaching the handler
        // happen under the lock so no frame is delivered in between, and the owner is closed
        // outside it.
        if (socket != null && socket == session && state == 2) {
            synchronized (this) {
                state = 3;
                if (handler != null) handler.detach(this);

            }
            if (owner != null && owner.checkActive("onDisconnected", this)) owner.close();

        } else {
            IllegalStateException e = new IllegalStateException(
                    StringFormatter.concat(
                            "Wrong socket call onDisconnected(", String.valueOf(session), "), " +
                                    "currentSocket=", String.valueOf(socket), " currentState="
                    ).append(MessageFormatter.stateName(state)).toString());
            logger.error(e);
            throw e;
        }
    }

    public final void close() {
        // The flag is set before the socket check, so a second call returns at once even when
        // there was no socket to close.
        if (closing) {
            return;
        }

        closing = true;

        LogSession socket = this.socket;
        logger.info("Closing connection with " + describeEndpoint());
        if (socket == null) {
            logger.debug("No socket to close");
            return;
        }
        socket.close();

    }

    public final String describeEndpoint() {
        LogSession socket = this.socket;
        String endpoint = this.endpointName;
        // With a live socket the plain endpoint name is returned; otherwise it goes through
        // MessageFormatter.formatOr with the "[Closed]" text.
        if (socket != null) return endpoint;

        String closedEndpoint = "[Closed]";
        return MessageFormatter.formatOr(endpoint, closedEndpoint);
    }

    public final void logMessage(Logger2 logger, String prefix, ProtoMessage message) {
        String describe = describeEndpoint();

        if (message == null) {
            logger.trace("{} {} {} null", prefix, describe, prefix);
            return;

        }
        var type = message.getId();
        switch (type) {
            case 2 -> {
                var env = (BatchEnvelope) message;
                // Batch contents are logged only when this connection's own logger allows INFO,
                // even if a different logger was passed in.
                if (this.logger.isEnabled(LogLevel.INFO)) {
                    String kind = env.isRequest ? "req" : "msg";
                    long startIndex = env.baseIndex;
                    List msgs = env.messages != null ? env.messages : Collections.EMPTY_LIST;
                    // Each entry gets an index counted from baseIndex, nulls included: with
                    // baseIndex 10 and entries msg, null, msg the logs show 10, 11 and 12.
                    var index = startIndex;
                    for (Object item : msgs) {
                        ProtoMessage v = (ProtoMessage) item;
                        if (v != null) {
                            switch (v.getId()) {
                                case 4 -> logResponse((ResultEnvelope) v, prefix, describe);
                                case 31, 32 -> this.logger.log(LogLevel.TRACE, null, new EnvLogMessage(prefix, describe, index, kind, v, 0));
                                default -> this.logger.log(new EnvLogMessage(prefix, describe, index, kind, v, 1));
                            }
                        }
                        else {
                            this.logger.trace("{} {} {} env#{}-{}: <NULL MESSAGE>", prefix, describe, prefix, index, kind);
                        }
                        index++;
                    }
                }
            }
            case 4 -> {
                logResponse((ResultEnvelope) message, prefix, describe);
            }
            case 129 -> {
                logger.log(new RequestLogMessage(prefix, describe, message, 1));
            }
            default -> {
                // Ids 3, 6, 7 and 30 are logged at TRACE in mode 0; 2010 is unwrapped and its
                // inner message logged recursively with the same logger and prefix; anything else
                // uses mode 2.
                if (type != 3 && type != 6 && type != 7 && type != 30) {
                    if (type == 2010) {
                        logMessage(logger, prefix, ((WrappedMessage) message).innerMessage);
                    }
                    else {
                        logger.log(new RequestLogMessage(prefix, describe, message, 2));
                    }
                }
                else {
                    logger.log(LogLevel.TRACE, null, new RequestLogMessage(prefix, describe, message, 0));
                }
            }
        }
    }

    public final void logResponse(ResultEnvelope m, String prefix, String endpoint) {
        var res = m.message;
        if (res != null) {
            logger.log(new RequestLogMessage(prefix, endpoint, m, 3));
        }
        else if (res == null) {
            logger.trace("{} {} {} res#{}: <NULL MESSAGE>", prefix, endpoint, prefix, m.requestId);
        }

    }

    /**
     * Returns a Supplier for the caller: an EventSupplier when no handler was attached, or a
     * LazyFactory over the old handler when one was replaced.
     */
    public final synchronized Supplier attachHandler(ConnectionHandler newHandler) {
        ConnectionHandler oldHandler = this.handler;
        Supplier task = new EventSupplier(12);
        if (oldHandler != null) {
            task = new LazyFactory(oldHandler, 2);

            this.handler = null;
            // onDisconnected2 detaches on its way to 3, so after a disconnect the old handler is
            // not detached a second time.
            if (state != 3) oldHandler.detach(this);

            // handler can be non-null here only if detach called back into attachHandler on this
            // thread, since the lock is reentrant; that newer handler is kept and newHandler is
            // dropped.
            if (handler != null) return task;

        }

        this.handler = newHandler;
        // A new handler is attached right away only while connected; otherwise it is just stored.
        if (newHandler != null && state == 2) {
            newHandler.attach(this);
        }
        return task;
    }

    public final void markActivity() {

        pingSent = false;
        lastActivityMillis = System.currentTimeMillis();
    }

    public final boolean send(ProtoMessage message) {
        boolean sent = false;
        LogSession socket = this.socket;
        // Nothing is written unless connected with a live socket, and the false result is the only
        // signal.
        if (state != 2 || socket == null) return false;

        var output = socket.getHandle();
        ProtoMessage encoded = message;
        try {
            encoded = encoder.transform(encoded);
            encoded.writeTo(new TaggedHolder(output, 18), true, null);
            logMessage(this.logger, "-->", encoded);
            output.flush();
            sent = true;
        }
        catch (MissingFieldException e) {
            // Serialization errors from missing fields propagate to the caller, whereas I/O errors
            // below are logged and make send return false.
            throw new w_2(26, "Failed to serialize " + CollectionUtils.typeNameOf(encoded) + " message: " + encoded, e);
        }
        catch (IOException e) {
            this.logger.error(new RuntimeException("An exception occurred on encoding and sending message to socket output stream.", e));
        } finally {
            try {
                // The handle from getHandle is closed after every attempt, successful or not; a
                // failure to close is logged and does not change the result.
                output.close();
            } catch (Throwable e) {
                this.logger.error(new RuntimeException("Exception happened on closing socket output stream.", e));
            }

        }
        return sent;
    }

    @Override
    public final String toString() {
        return describeEndpoint();
    }

}
