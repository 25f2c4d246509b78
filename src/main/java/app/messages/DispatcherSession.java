/*
 * Holds a required Dispatcher and an optional Location2 as nested messages. writeTo writes id 241
 * with tag 1, then dispatcher as field 3 and, if present, location as field 4, throwing
 * MissingFieldException when dispatcher is null. readField reads the same two numbers back.
 * appendTo prints both fields through a FieldPrinter, and toString uses it with the default
 * Strategy.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.Location2;
import app.policy.Strategy;
import log.redact.RedactionUtils;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;
import java.io.IOException;

public final class DispatcherSession implements ProtoMessage {
    /**
     * Required: isInitialized is false and writeTo throws while this is null.
     */
    public Dispatcher dispatcher;

    @Override
    public final int getId() {
        return 241;
    }

    /**
     * Optional; a null location is not written, and it stays null after a read that lacks field 4.
     */
    public Location2 location;

    @Override
    public final boolean isInitialized() {
        return this.dispatcher != null;
    }

    @Override
    public final void writeTo(TaggedHolder taggedHolder, boolean writeTypeInfo, Class superClass) throws IOException {
        // Accepts only null or this class; since the class is final, any other value raises the
        // RuntimeException at the end.
        if (superClass == null || superClass.equals(DispatcherSession.class)) {
            taggedHolder.writeUInt32Field(1, 241);
            Class superClass2 = (superClass == null || !superClass.equals(DispatcherSession.class)) ? superClass : null;
            if (superClass2 == null) {
                Dispatcher dispatcher2 = this.dispatcher;
                if (dispatcher2 != null) {
                    // dispatcher is written before location is looked at, so field 3 always comes
                    // before field 4 in the output.
                    taggedHolder.writeGroupField(3, writeTypeInfo, writeTypeInfo ? Dispatcher.class : null, dispatcher2);
                    Location2 location2 = this.location;
                    if (location2 != null) {
                        taggedHolder.writeGroupField(4, writeTypeInfo, writeTypeInfo ? Location2.class : null, location2);
                        return;
                    }
                    return;
                }
                // The id has already been written when this is thrown, leaving a partial message
                // in taggedHolder.
                throw new MissingFieldException("DispatcherSession", "dispatcher");
            }
            return;
        }
        throw new RuntimeException(FormatUtil.concat(String.valueOf(DispatcherSession.class), " does not extends ", String.valueOf(superClass)));
    }

    @Override
    public final void appendTo(TextBuilder sb, Strategy strategy) {
        sb.appendString("DispatcherSession{");
        if (strategy.isReady()) {
            sb.appendString("..}");
            return;
        }
        FieldPrinter fieldPrinter = new FieldPrinter(5, sb, strategy);
        // The asterisk in "dispatcher*" marks the one field that isInitialized requires, as the
        // required fields of the other messages here are marked.
        fieldPrinter.printMessage(3, "dispatcher*", RedactionUtils.redactMessage(this.dispatcher));
        fieldPrinter.printMessage(4, "location", RedactionUtils.redactMessage(this.location));
        sb.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader messageReader, MinimizableView minimizableView, int i) {
        if (i != 3) {
            if (i != 4) {
                // Unknown numbers return false so the caller can deal with them.
                return false;
            }
            this.location = (Location2) messageReader.readMessage(minimizableView);
        } else {
            this.dispatcher = (Dispatcher) messageReader.readMessage(minimizableView);
        }
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder sb = new TextBuilder();
        appendTo(sb, Strategy.DEFAULT);
        return sb.toString();
    }
}
