/*
 * Asks for region data at a point given by latitude and longitude. Both are boxed and required.
 * writeTo writes type number 3123, then latitude as field 2 and longitude as field 3, throwing
 * MissingFieldException at the first null; readField fills them from fields 2 and 3. appendFields
 * prints both through redactValue with starred labels, and toString uses the default strategy.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import bindings.MinimizableView;
import util.FormatUtil;
import java.io.IOException;
import printer.FieldPrinter;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import text.TextBuilder;

public final class DemoRegionInfoRequest implements ProtoMessage {
    /**
     * Null means not yet set; zero is a valid coordinate and still passes isInitialized.
     */
    public Double latitude;
    public Double longitude;

    @Override
    public boolean isInitialized() {
        return this.latitude != null && this.longitude != null;
    }

    @Override
    public int getId() {
        return 3123;
    }

    @Override
    public void writeTo(TaggedHolder out, boolean typed, Class type) throws IOException {
        Class ownType = DemoRegionInfoRequest.class;
        if(type != null && !type.equals(ownType)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(ownType), " does not extends ", String.valueOf(type)));
        }

        out.writeUInt32Field(1, 3123);
        // a request for this exact type counts as no type, so the own fields get written
        if(type != null && type.equals(ownType)) {
            type = null;
        }

        if(type == null) {
            // A null latitude throws before either coordinate is written, while a null longitude
            // throws after field 2 is already out.
            if(this.latitude == null) {
                throw new MissingFieldException("DemoRegionInfoRequest", "latitude");
            }

            out.writeDoubleField(2, this.latitude);
            if(this.longitude == null) {
                throw new MissingFieldException("DemoRegionInfoRequest", "longitude");
            }

            out.writeDoubleField(3, this.longitude);
        }
    }

    @Override
    public void appendFields(TextBuilder builder, Strategy strategy) {
        builder.appendString("DemoRegionInfoRequest{");
        if(strategy.isReady()) {
            builder.appendString("..}");
            return;
        }

        FieldPrinter printer = new FieldPrinter(5, builder, strategy);
        printer.printValue("latitude*", 2, RedactionUtils.redactValue(1, this.latitude));
        printer.printValue("longitude*", 3, RedactionUtils.redactValue(1, this.longitude));
        builder.appendString("}");
    }

    @Override
    public boolean readField(MessageReader reader, MinimizableView context, int fieldNumber) throws ProtoException {
        switch(fieldNumber) {
            case 2: {
                // Each read replaces the previous value, so a repeated field 2 keeps the last one.
                this.latitude = reader.readDouble();
                return true;
            }
            case 3: {
                this.longitude = reader.readDouble();
                return true;
            }
            default: {
                // Unknown field numbers return false with nothing stored.
                return false;
            }
        }
    }

    @Override
    public String toString() {
        TextBuilder builder = new TextBuilder();
        this.appendFields(builder, Strategy.DEFAULT);
        return builder.toString();
    }
}
