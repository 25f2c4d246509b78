/*
 * Serializes, parses and prints a passenger-profile extension message with id 307 whose fields are
 * all optional, so isInitialized is always true. writeTo emits the id under field 1, then each
 * scalar only when it is nonzero, and each list as one repeated field entry per element. readField
 * is called once per incoming field and appends list entries as they arrive. appendTo renders the
 * same fields through FieldPrinter and backs toString.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.Location2;
import app.payment6.MapApiType;
import app.policy.Strategy;
import format.MessageFormatter;
import java.io.IOException;
import java.util.ArrayList;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.ProtoException;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;

public final class PassengerProfileExtra implements ProtoMessage {
    public Location2 lastLocation;
    /**
     * Written only when nonzero, so a zero value and an absent field read back the same.
     */
    public long debugLocationsUntil;
    /**
     * Created on the first incoming entry, so after reading it stays null when no entry arrived;
     * an empty list writes nothing and also reads back as null.
     */
    public ArrayList< MapApiType> usePlatformGeoServices;
    /** Минимально количество букв, с которого происходит подсказка адреса пассажиру */
    public int autocompleteRequestMinLength;
    /** Минимальная задержка между запросами на автокомплит */
    public long autocompleteRequestMinDelay;
    /**
     * Each element becomes its own field-9 group in list order, and readField rebuilds the list in
     * the order the groups arrive.
     */
    public ArrayList< ProfileDocument> companyDocuments;
    /** Максимальное количество точек в поездке */
    public int maxWaypointsCount;

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final int getId() {
        return 307;
    }

    @Override
    public final void writeTo(TaggedHolder outMsg, boolean fromField, Class forClass)
        throws IOException
    {
        // Any class other than this one is rejected; once past here the ternary below evaluates to
        // null, so the field block always runs.
        if(forClass != null && !forClass.equals(PassengerProfileExtra.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(PassengerProfileExtra.class), " does not extends ", String.valueOf(forClass)));
        }
        outMsg.writeUInt32Field(1, 307);
        if((forClass != null && forClass.equals(PassengerProfileExtra.class) ? null : forClass) == null) {
            if(lastLocation != null)
                outMsg.writeGroupField(3, fromField, fromField ? Location2.class : null, lastLocation);
            if(debugLocationsUntil != 0L)
                outMsg.writeInt64Field(4, debugLocationsUntil);
            if(usePlatformGeoServices != null) {
                // Null entries are skipped, so a list [A, null, B] writes two field-6 values and
                // reads back as two elements.
                for(MapApiType apiTypez : usePlatformGeoServices) {
                    if(apiTypez != null)
                        outMsg.writeInt32Field(6, apiTypez.code);
                }

            }
            if(autocompleteRequestMinLength != 0)
                outMsg.writeUInt32Field(7, autocompleteRequestMinLength);
            if(autocompleteRequestMinDelay != 0L)
                outMsg.writeInt64Field(8, autocompleteRequestMinDelay);
            if(companyDocuments != null) {
                for(ProfileDocument profileDocument : companyDocuments)
                    outMsg.writeGroupField(9, fromField, fromField ? ProfileDocument.class : null, profileDocument);

            }
            if(maxWaypointsCount != 0)
                outMsg.writeUInt32Field(10, maxWaypointsCount);
        }
    }


    @Override
    public final void appendTo(TextBuilder textBuilder, Strategy strategy) {
        textBuilder.appendString("PassengerProfileExtra{");
        if(strategy.isReady()) {
            textBuilder.appendString("..}");
            return;
        }
        FieldPrinter fieldPrinter = new FieldPrinter(5, textBuilder, strategy);
        fieldPrinter.printObject(3, "lastLocation", RedactionUtils.redactMessage(lastLocation));
        fieldPrinter.printValue("debugLocationsUntil", 4, RedactionUtils.redactValue(1, debugLocationsUntil));
        fieldPrinter.printList("usePlatformGeoServices", RedactionUtils.redactList(usePlatformGeoServices), 6);
        // The int fields go through MessageFormatter.printInt, while the long fields use
        // printValue with redactValue.
        MessageFormatter.printInt(autocompleteRequestMinLength, 1, fieldPrinter, 7, "autocompleteRequestMinLength");
        fieldPrinter.printValue("autocompleteRequestMinDelay", 8, RedactionUtils.redactValue(1, autocompleteRequestMinDelay));
        fieldPrinter.printMessages("companyDocuments", RedactionUtils.redactMessages(companyDocuments), 9);
        MessageFormatter.printInt(maxWaypointsCount, 1, fieldPrinter, 10, "maxWaypointsCount");
        textBuilder.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader reader, MinimizableView minimizableView, int fieldNumber)
        throws ProtoException
    {
        switch (fieldNumber) {
            case 3: // '\003'
                lastLocation = (Location2)reader.readMessage(minimizableView);
                break;

            case 4: // '\004'
                debugLocationsUntil = reader.readLong();
                break;

            // Each field-6 occurrence adds one element, so repeated entries accumulate rather than
            // replace one another.
            case 6: // '\006'
                if(usePlatformGeoServices == null) {
                    usePlatformGeoServices = new ArrayList<>();
                }
                usePlatformGeoServices.add(MapApiType.fromCode(reader.readInt()));
                break;

            case 7: // '\007'
                autocompleteRequestMinLength = reader.readInt();
                break;

            case 8: // '\b'
                autocompleteRequestMinDelay = reader.readLong();
                break;

            case 9: // '\t'
                if(companyDocuments == null) {
                    companyDocuments = new ArrayList<>();
                }
                companyDocuments.add((ProfileDocument)reader.readMessage(minimizableView));
                break;

            case 10: // '\n'
                maxWaypointsCount = reader.readInt();
                break;

            // False reports the number as unknown to the caller; known numbers break out to return
            // true.
            default:
                return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder textBuilder = new TextBuilder();
        appendTo(textBuilder, Strategy.DEFAULT);
        return textBuilder.toString();
    }
}
