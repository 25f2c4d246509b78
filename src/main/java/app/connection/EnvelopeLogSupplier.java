/*
 * Builds the log line for an envelope entry lazily, only when get() is called, from the message,
 * its envelope id and the reply flag.
 */
package app.connection;

import java.util.function.Supplier;

import proto.ProtoMessage;

public final class EnvelopeLogSupplier implements Supplier {
    public final int kind;
    public final boolean replyRequired;
    public final ProtoMessage message;
    public final long envelopeId;

    /**
     * The argument order differs from the field order: message, envelopeId, replyRequired, then
     * kind.
     */
    public EnvelopeLogSupplier(ProtoMessage paramProtoMessage, long paramLong, boolean paramBoolean, int paramInt) {
        this.kind = paramInt;
        this.message = paramProtoMessage;
        this.envelopeId = paramLong;
        this.replyRequired = paramBoolean;
    }

    @Override
    public final Object get() {
        // PushContinuation passes kind 0 for response messages (id 4) and kind 1 for the rest.
        // Every kind other than 0 gives the "Envelope message" text, for example "Envelope
        // message: <message> envelopeId=7 replyRequired=true".
        switch (this.kind) {
            case 0:
                String parentResuestPath = "Envelope response: ";
                return parentResuestPath + this.message + " envelopeId=" + this.envelopeId + " replyRequired=" + this.replyRequired;
            default:
                String onBoolendPath = "Envelope message: ";
                return onBoolendPath + this.message + " envelopeId=" + this.envelopeId + " replyRequired=" + this.replyRequired;
        }
    }
}
