package transport;

/**
 * Sends messages to the server over the current connection. A message sent while the transport
 * is not ready would be lost, so callers check isReady first.
 */
public interface MessageTransport {
    boolean isReady();

    void send(OutgoingMessage message);
}
