package app.address;

import dnsmessage.RecordHandler;

/**
 * The handler the A record type (1) carries in RecordType; kind 4 is the one it is built with. The
 * record handler asks nothing of it beyond being the handler of its record type.
 */
public final class AddressHandlers implements RecordHandler {
    public final int kind;

    public AddressHandlers(int kind) {
        this.kind = kind;
    }
}
