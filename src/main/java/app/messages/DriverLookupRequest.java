/*
 * Carries a driver lookup by two optional strings, the vehicle plate and the phone number, so
 * isInitialized is always true. writeTo emits the fixed id as field 1 and then each non-null
 * string as field 2 or 3. readField reads the strings back by the same numbers. appendTo prints
 * both through a FieldPrinter after passing each through redactString with level 2.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.ProtoMessage;
import util.FormatUtil;
import bindings.MinimizableView;
import java.io.IOException;
import log.redact.RedactionUtils;
import text.TextBuilder;

public final class DriverLookupRequest implements ProtoMessage
{
    public String vehiclePlate;
    public String phoneNumber;

    @Override
    public final boolean isInitialized()
    {
        return true;
    }

    @Override
    public final int getId() {
        return 412;
    }

    @Override
    public final void writeTo(TaggedHolder holder, boolean detailed, Class cls) throws IOException {
        // Any target type other than null or this class is rejected before the id is written.
        if (cls != null && !cls.equals(DriverLookupRequest.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(DriverLookupRequest.class), " does not extends ", String.valueOf(cls)));
        }
        holder.writeUInt32Field(1, 412);
        if (cls != null && cls.equals(DriverLookupRequest.class)) {
            cls = null;
        }
       if (cls == null) {
            // Null strings are skipped, so an empty request writes only the id field; an empty
            // string is still written.
            if (this.vehiclePlate != null) {
                holder.writeStringField(2, this.vehiclePlate);
            }
            if (this.phoneNumber != null) {
                holder.writeStringField(3, this.phoneNumber);
            }

       }

    }

    @Override
    public final void appendTo(TextBuilder out, Strategy strategy) {
        out.appendString("DriverLookupRequest{");
        if (strategy.isReady()) {
            out.appendString("..}");
            return;
        }
        // The printer applies the strategy's decision for each field; both values are redacted
        // with level 2 before they reach it.
        FieldPrinter printer = new FieldPrinter(5, out, strategy);
        printer.printString(2, "vehiclePlate", RedactionUtils.redactString(2, this.vehiclePlate));
        printer.printString(3, "phoneNumber", RedactionUtils.redactString(2, this.phoneNumber));
        out.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader reader, MinimizableView view, int n) throws IOException {
        switch (n) {
            case 2:
                this.vehiclePlate = reader.readString();
                return true;
            case 3:
                this.phoneNumber = reader.readString();
                return true;

        }
        // Unknown numbers, including 1, return false.
        return false;
    }

    @Override
    public final String toString() {
        final TextBuilder sb = new TextBuilder();
        appendTo(sb, Strategy.DEFAULT);
        return sb.toString();
    }
}
