package transport;

import proto.ProtoMessage;

/**
 * One message on its way to the server through a MessageTransport: the transport sends message as
 * it is. The two further values of the three-argument form are left null by every caller and are
 * not read by the transport.
 */
public final class OutgoingMessage {
    public final ProtoMessage message;
    public final Object callback;
    public final Object tag;

    public OutgoingMessage(ProtoMessage message) {
        this(message, null, null);
    }

    public OutgoingMessage(ProtoMessage message, Object callback, Object tag) {
        this.message = message;
        this.callback = callback;
        this.tag = tag;
    }
}
