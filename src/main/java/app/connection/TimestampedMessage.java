/*
 * Pairs a message with its source connection and the wall-clock milliseconds at construction.
 * ConnectionHandler.onMessage builds one as each accepted message arrives.
 */
package app.connection;

import proto.ProtoMessage;
import app.callback2.WebSocketConnection;

public final class TimestampedMessage {
    public final long createdAt = System.currentTimeMillis();
    public final ProtoMessage message;
    public final WebSocketConnection connection;

    public TimestampedMessage(WebSocketConnection conn, ProtoMessage message) {
        this.message = message;
        this.connection = conn;
    }
}
