package app.payment6;

import proto.MessageBuilder;
import proto.ProtoMessage;

/**
 * The factory ModelRegistry registers, by the kind given at construction, under a message id:
 * build gives a new, empty message of the id it is registered under, so the reader can fill it
 * from the wire. Kinds 1, 2, 3, 5, 6, 7, 8, 9, 10, 12, 13 are the ones ModelRegistry registers;
 * any other kind is one no caller shows, and build throws UnsupportedOperationException naming it.
 * No first-commit line passes it where another factory of this package is declared, so it stands
 * on its own.
 */
public final class NumberedFactory implements MessageBuilder {
    private final int kind;

    public NumberedFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public ProtoMessage build() {
        switch (kind) {
            case 1: // registered under id 129
                return new RemoteDisconnect();
            case 2: // registered under id 134
                return new ResetNotification();
            case 3: // registered under id 922
                return new ResolutionImageEntry();
            case 5: // registered under id 128
                return new ServerError();
            case 6: // registered under id 135
                return new SessionReadyMessage();
            case 7: // registered under id 1147
                return new StringDoubleEntry();
            case 8: // registered under id 764
                return new StringEntry();
            case 9: // registered under id 166
                return new StringEntryCollection();
            case 10: // registered under id 50
                return new TimeStamp();
            case 12: // registered under id 2815
                return new TraceInfo();
            case 13: // registered under id 0
                return new VoidProto();
            default:
                throw new UnsupportedOperationException("NumberedFactory kind " + kind);
        }
    }
}
