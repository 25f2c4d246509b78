package app.payment;

import proto.ProtoMessage;

/**
 * The user's location a LoginRequest may carry in its field 20. LoginRequest writes it as a
 * nested message (TaggedHolder.writeGroupField takes a ProtoMessage) and casts what the reader
 * reads there to it; nothing names anything more of it, and nothing builds one.
 */
public interface Location extends ProtoMessage {
}
