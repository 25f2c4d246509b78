/*
 * Holds an optional profile id and a repeated list of Place messages, and converts them to and
 * from a tagged field stream. write emits 313 on field 1, the profile id on field 2 when it is
 * set, then one separate field 3 entry for each place. readField appends every field 3 occurrence
 * to the list, so repeated entries build the list up in stream order.
 */
package app.messages;

import encoding.ProtoWriter;
import formatting.ValueFormatter;
import java.io.IOException;
import java.util.ArrayList;
import printer.FieldPrinter;
import printing.PrintOptions;
import proto.ProtoMessage;
import proto.ProtoReader;
import registry.MessageRegistry;
import strings.StringUtils;
import text.TextBuilder;
import app.payment6.EntityId;

public final class PassengerRecentPlaces implements ProtoMessage {
    public EntityId profileId;
    /**
     * The list is a raw ArrayList holding Place objects. It stays null until the first field 3 is
     * read, and a null list and an empty list both write no field 3.
     */
    public ArrayList places;

    @Override
    public final boolean isComplete() {
        // No field is required, so the message always counts as complete, even when it is empty.
        return true;
    }

    @Override
    public final int getId() {
        return 313;
    }

    @Override
    public final void write(ProtoWriter writer, boolean withTypes, Class asClass) throws IOException {
        if (asClass != null && !asClass.equals(PassengerRecentPlaces.class)) {
            throw new RuntimeException(StringUtils.concat(String.valueOf(PassengerRecentPlaces.class), " does not extends ", String.valueOf(asClass)));
        }
        writer.writeInt(1, 313);
        if (asClass == null || asClass.equals(PassengerRecentPlaces.class)) {
            EntityId profileId = this.profileId;
            if (profileId != null) {
                writer.writeMessage(2, withTypes, withTypes ? EntityId.class : null, profileId);
            }
            ArrayList places = this.places;
            if (places != null) {
                // Every element is cast to Place while writing; an element of any other type
                // throws ClassCastException partway through the write.
                for (Place place : (ArrayList<Place>) places) {
                    writer.writeMessage(3, withTypes, withTypes ? Place.class : null, place);
                }
            }
        }
    }

    @Override
    public final void print(TextBuilder out, PrintOptions options) {
        out.append("PassengerRecentPlaces{");
        if (options.exceedsDepth()) {
            out.append("..}");
            return;
        }
        FieldPrinter printer = new FieldPrinter(5, out, options);
        printer.printField(2, "profileId", ValueFormatter.formatId(profileId, 1));
        printer.printListField("places", ValueFormatter.formatList(places), 3);
        out.append("}");
    }

    @Override
    public final boolean readField(ProtoReader reader, MessageRegistry registry, int field) {
        switch (field) {
            case 2:
                profileId = (EntityId) reader.readMessage(registry);
                break;
            case 3:
                // The list is created lazily on the first place, so a stream with no field 3
                // leaves places null rather than empty.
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
        print(out, PrintOptions.DEFAULT);
        return out.toString();
    }
}
