package app.grpc;

/**
 * Stand-in for the RPC library's progress of a call (outside code): how far a call got before its
 * stream closed, handed to the stream listener with the closing status. A failing stream only holds
 * it, passes it on and names it in its timeout report; nothing reads anything from it.
 */
public final class DocumentTypeRegistry {
}
