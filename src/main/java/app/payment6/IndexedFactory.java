package app.payment6;

import proto.MessageBuilder;
import proto.ProtoMessage;

/**
 * The factory ModelRegistry registers, by the kind given at construction, under a message id:
 * build gives a new, empty message of the id it is registered under, so the reader can fill it
 * from the wire. Kinds 8, 9, 15, 16, 21, 26 are the ones ModelRegistry registers; any other kind
 * is one no caller shows, and build throws UnsupportedOperationException naming it. No first-
 * commit line passes it where another factory of this package is declared, so it stands on its
 * own.
 */
public final class IndexedFactory implements MessageBuilder {
    private final int kind;

    public IndexedFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public ProtoMessage build() {
        switch (kind) {
            case 8: // registered under id 30
                return new MyLocationNotification();
            case 9: // registered under id 2010
                return new WrappedMessage();
            case 15: // registered under id 41
                return new ItemIdListMessage();
            case 16: // registered under id 31
                return new PartyLocationNotification();
            case 21: // registered under id 6
                return new PingMessage();
            case 26: // registered under id 7
                return new Pong();
            default:
                throw new UnsupportedOperationException("IndexedFactory kind " + kind);
        }
    }
}
