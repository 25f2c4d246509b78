/*
 * Writes, reads and prints a message with id 2703 that holds an order id and a problem text, both
 * optional. writeTo first writes the id with writeUInt32Field, then writes orderId as a nested
 * group and problemMessage as string field 2. readField restores fields 1 and 2. appendFields
 * builds the redacted text that toString returns under Strategy.DEFAULT.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.policy.Strategy;
import java.io.IOException;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.ProtoMessage;
import bindings.MinimizableView;
import util.FormatUtil;
import printer.FieldPrinter;
import text.TextBuilder;

public final class ApiReportProblemOrderRequest implements ProtoMessage {
    
    public EntityId orderId;
    
    public String problemMessage;
    
    /**
     * Always true, because neither field is required and writeTo skips null fields instead of
     * throwing.
     */
    @Override
    public final boolean isInitialized() {
        return true;
    }
    
    @Override
    public final int getId() {
        return 2703;
    }
    
    @Override
    public final void writeTo(final TaggedHolder taggedHolder, final boolean appendClearText, Class clazz) throws IOException {
        // Any target class other than null or this one throws, since no supertype exists to
        // delegate to. The id is written only after this check passes.
        if (clazz != null && !clazz.equals(ApiReportProblemOrderRequest.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(ApiReportProblemOrderRequest.class), " does not extends ", String.valueOf(clazz)));
        }
        taggedHolder.writeUInt32Field(1, 2703);
        // A target equal to this class is reset to null, so the body is written for both a null
        // target and this exact class.
        if (clazz != null && clazz.equals(ApiReportProblemOrderRequest.class)) {
            clazz = null;
        }
        if (clazz == null) {
            if (this.orderId != null) {
                taggedHolder.writeGroupField(1, appendClearText, appendClearText ? EntityId.class : null, this.orderId);
            }
            if (this.problemMessage != null) {
                taggedHolder.writeStringField(2, this.problemMessage);
            }
        }
    }
    
    @Override
    public final boolean readField(final MessageReader reader, final MinimizableView minimizableView, final int n) throws IOException {
        // Stores the value and returns true for field numbers 1 and 2, and returns false for any
        // other number. A repeated field overwrites the earlier value.
        switch (n) {
            case 1: {
                this.orderId = (EntityId)reader.readMessage(minimizableView);
                return true;
            }
            case 2: {
                this.problemMessage = reader.readString();
                return true;
            }
            default: {
                return false;
            }
        }
    }
    
    @Override
    public final void appendFields(final TextBuilder sb, final Strategy strategy) {
        sb.appendString("ApiReportProblemOrderRequest{");
        // When strategy.isReady() is true, no field is printed and the text is just
        // "ApiReportProblemOrderRequest{..}".
        if (!strategy.isReady()) {
            final FieldPrinter printer = new FieldPrinter(5, sb, strategy);
            // orderId goes through hashObject and problemMessage through redactString, both at
            // level 1, before FieldPrinter renders them.
            printer.addField(1, "orderId", RedactionUtils.hashObject(this.orderId, 1));
            printer.addStringField(2, "problemMessage", RedactionUtils.redactString(1, this.problemMessage));
            sb.appendString("}");
            return;
        }
        sb.appendString("..}");
    }
    
    @Override
    public final String toString() {
        final TextBuilder sb = new TextBuilder();
        this.appendFields(sb, Strategy.DEFAULT);
        return sb.toString();
    }
}
