/*
 * Builds a log line for a received message on demand. Kind 0 prefixes it as a response and any
 * other kind as a received message. IncomingMessageHandler passes 0 for responses and 1 for other
 * messages.
 */
package app.connection;

import java.util.function.Supplier;

import proto.ProtoMessage;

public final class LogMessageSupplier implements Supplier {
    public final int kind;
    public final ProtoMessage message;

    public LogMessageSupplier(ProtoMessage paramProtoMessage, int paramInt) {
        this.kind = paramInt;
        this.message = paramProtoMessage;
    }

    @Override
    public final Object get() {
        String yPath = "onMessageReceivedCRx: ";
        switch (this.kind) {
            case 0:
                String onRequestPath = "onResponseReceivedCRx: ";
                return onRequestPath + this.message;
            default:
                return yPath + this.message;
        }
    }
}
