/*
 * A BaseReferral subclass with id 269 that adds two required fields: a company location, written
 * as a nested Point2 group at tag 22, and a company name at tag 23. writeTo writes the id and then
 * writeFields. writeFields writes the parent's fields first, then these two, and throws
 * MissingFieldException for the first of them that is null. readField fills tags 22 and 23 and
 * passes every other tag to the parent.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import app.payment6.Point2;
import java.io.IOException;
import text.TextBuilder;
import log.redact.RedactionUtils;
import format.MessageFormatter;
import printer.FieldPrinter;
import bindings.MinimizableView;
import proto.MessageReader;
import proto.MissingFieldException;

public final class ClientReferral extends BaseReferral {
    public Point2 companyLocation;
    public String companyName;

    @Override
    public final void writeFields(TaggedHolder protoHolder, boolean format, Class cam) throws IOException {
        // If cam names this class, it is cleared so the parent receives null and the two fields
        // below are written as well.
        if (cam != null && cam.equals(ClientReferral.class)) {
            cam = null;
        }
        super.writeFields(protoHolder, format, cam);
        if (cam == null) {
            if (this.companyLocation != null) {
                // With format set, Point2.class is passed as the group's class; without it, null
                // is passed.
                protoHolder.writeGroupField(22, format, format ? Point2.class : null, this.companyLocation);
                if (this.companyName != null) {
                    protoHolder.writeStringField(23, this.companyName);
                    return;
                }
                throw new MissingFieldException("ClientReferral", "companyName");
            }
            throw new MissingFieldException("ClientReferral", "companyLocation");
        }
    }

    @Override
    public final boolean isValid() {
        // Matches what writeFields requires here, so true means neither of this class's null
        // checks will throw.
        return super.isValid() && this.companyLocation != null && this.companyName != null;
    }

    @Override
    public final int getId() {
        return 269;
    }

    @Override
    public final void writeTo(TaggedHolder protoHolder, boolean format, Class cam) throws IOException {
        // Any other cam goes to the parent's writeTo, and id 269 is not written.
        if (cam == null || cam.equals(ClientReferral.class)) {
            protoHolder.writeUInt32Field(1, 269);
            writeFields(protoHolder, format, cam);
            return;
        }
        super.writeTo(protoHolder, format, cam);
    }

    @Override
    public final void appendTo(TextBuilder sb, Strategy x0) {
        sb.appendString("ClientReferral{");
        if (x0.isReady()) {
            sb.appendString("..}");
            return;
        }
        super.appendTo(sb, x0);
        // Parent fields are printed first. appendAndCreatePrinter gets ", " to separate them from
        // the two fields below.
        FieldPrinter printer = MessageFormatter.appendAndCreatePrinter(sb, ", ", sb, x0);
        printer.printMessage(22, "companyLocation*", RedactionUtils.redactMessage(this.companyLocation));
        printer.printString(23, "companyName*", RedactionUtils.redactString(1, this.companyName));
        sb.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader messageReader, MinimizableView reader, int entityId) throws IOException {
        if (entityId == 22) {
            // The nested message is read with reader and cast to Point2. If the reader returns a
            // different type, the cast throws ClassCastException.
            this.companyLocation = (Point2) messageReader.readMessage(reader);
        } else if (entityId != 23) {
            return super.readField(messageReader, reader, entityId);
        } else {
            this.companyName = messageReader.readString();
        }
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        appendTo(builder, Strategy.DEFAULT);
        return builder.toString();
    }
}
