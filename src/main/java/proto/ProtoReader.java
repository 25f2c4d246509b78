package proto;

import registry.MessageRegistry;

/**
 * The reader the older messages (AcceptOfferResponse, FoundDriverMessage, JoinReferralResponse,
 * PassengerRecentPlaces, PrepareStatusChangeRequest) take their fields from in readField. It reads
 * from the protocol's MessageReader: readInt the value of the current field, readMessage the nested
 * message of the current field, built through the registry's factories.
 */
public final class ProtoReader {
    private final MessageReader reader;

    public ProtoReader(MessageReader reader) {
        this.reader = reader;
    }

    public int readInt() {
        return reader.readInt();
    }

    public ProtoMessage readMessage(MessageRegistry registry) {
        return reader.readMessage(registry.view);
    }
}
