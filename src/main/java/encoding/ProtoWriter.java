package encoding;

import app.holder2.TaggedHolder;
import java.io.IOException;
import proto.ProtoMessage;

/**
 * The writer the older messages (AcceptOfferResponse, FoundDriverMessage, JoinReferralResponse,
 * PassengerRecentPlaces, PrepareStatusChangeRequest) write themselves to. Each field goes on to the
 * protocol's TaggedHolder, so what they write is read back like any other message: writeInt carries
 * the message id in field 1, writeEnum an enum's number, writeMessage a nested message as a group.
 */
public final class ProtoWriter {
    private final TaggedHolder holder;

    public ProtoWriter(TaggedHolder holder) {
        this.holder = holder;
    }

    public void writeInt(int field, int value) throws IOException {
        holder.writeUInt32Field(field, value);
    }

    public void writeEnum(int field, int value) throws IOException {
        holder.writeInt32Field(field, value);
    }

    public void writeMessage(int field, boolean withTypes, Class type, ProtoMessage message) throws IOException {
        holder.writeGroupField(field, withTypes, type, message);
    }
}
