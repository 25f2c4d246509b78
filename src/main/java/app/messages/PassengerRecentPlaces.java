package app.messages;

import app.holder2.TaggedHolder;
import formatting.ValueFormatter;
import java.io.IOException;
import java.util.ArrayList;
import printer.FieldPrinter;
import app.policy.Strategy;
import proto.ProtoMessage;
import proto.MessageReader;
import bindings.MinimizableView;
import util.FormatUtil;
import text.TextBuilder;
import app.payment6.EntityId;

/**
 * Message 313. Both fields are optional, so isComplete is always true.
 */
public final class PassengerRecentPlaces implements ProtoMessage {
    public EntityId profileId;
    public ArrayList places;

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final int getId() {
        return 313;
    }

    @Override
    public final void writeTo(TaggedHolder writer, boolean withTypes, Class asClass) throws IOException {
        if (asClass != null && !asClass.equals(PassengerRecentPlaces.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(PassengerRecentPlaces.class), " does not extends ", String.valueOf(asClass)));
        }
        writer.writeUInt32Field(1, 313);
        if (asClass == null || asClass.equals(PassengerRecentPlaces.class)) {
            EntityId profileId = this.profileId;
            if (profileId != null) {
                writer.writeGroupField(2, withTypes, withTypes ? EntityId.class : null, profileId);
            }
            ArrayList places = this.places;
            // A null list and an empty list both write nothing for field 3, and either one reads
            // back as null.
            if (places != null) {
                // Each place becomes its own field 3 entry, in list order. An element that is not
                // a Place throws ClassCastException here.
                for (Place place : (ArrayList<Place>) places) {
                    writer.writeGroupField(3, withTypes, withTypes ? Place.class : null, place);
                }
            }
        }
    }

    @Override
    public final void appendTo(TextBuilder out, Strategy options) {
        out.append("PassengerRecentPlaces{");
        if (options.isReady()) {
            out.append("..}");
            return;
        }
        FieldPrinter printer = new FieldPrinter(5, out, options);
        printer.printField(2, "profileId", ValueFormatter.formatId(profileId, 1));
        printer.printListField("places", ValueFormatter.formatList(places), 3);
        out.append("}");
    }

    @Override
    public final boolean readField(MessageReader reader, MinimizableView registry, int field) {
        switch (field) {
            case 2:
                profileId = (EntityId) reader.readMessage(registry);
                break;
            case 3:
                // The list is created on the first field 3 read. Later reads append, so entries
                // accumulate in wire order instead of replacing each other.
                if (places == null) {
                    places = new ArrayList<>();
                }
                places.add((Place) reader.readMessage(registry));
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder out = new TextBuilder();
        appendTo(out, Strategy.DEFAULT);
        return out.toString();
    }
}
