/*
 * Writes, reads and prints a message with id 998 that holds one required domain name as string
 * field 2. writeTo writes the id and then the name, and throws MissingFieldException when the name
 * is null. isInitialized applies the same requirement ahead of writing. readField accepts only
 * field 2.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import java.io.IOException;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import bindings.MinimizableView;
import util.FormatUtil;
import printer.FieldPrinter;
import text.TextBuilder;

public final class DomainSettingsRequest implements ProtoMessage {
    
    public String domainName;
    
    @Override
    public final boolean isInitialized() {
        return this.domainName != null;
    }
    
    @Override
    public final int getId() {
        return 998;
    }
    
    @Override
    public final void writeTo(final TaggedHolder taggedHolder, final boolean b, Class clazz) throws IOException {
        // Any target class besides null or this one throws, because there is no supertype to
        // delegate to.
        if (clazz != null && !clazz.equals(DomainSettingsRequest.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(DomainSettingsRequest.class), " does not extends ", String.valueOf(clazz)));
        }
        taggedHolder.writeUInt32Field(1, 998);
        if (clazz != null && clazz.equals(DomainSettingsRequest.class)) {
            clazz = null;
        }
        if (clazz == null) {
            // This check runs after the id is written, so a failure leaves a partial message in
            // taggedHolder.
            if (this.domainName == null) {
                throw new MissingFieldException("DomainSettingsRequest", "domainName");
            }
            taggedHolder.writeStringField(2, this.domainName);
        }
    }
    
    @Override
    public final boolean readField(final MessageReader reader, final MinimizableView minimizableView, final int n) throws IOException {
        // Returns false for every number except 2, without reading a value.
        switch (n) {
            case 2: {
                this.domainName = reader.readString();
                return true;
            }
            default: {
                return false;
            }
        }
    }
    
    @Override
    public final void appendFields(final TextBuilder sb, final Strategy strategy) {
        sb.appendString("DomainSettingsRequest{");
        // Unless strategy.isReady() is true, the name is printed under the starred label
        // "domainName*" after redactString at level 1. Otherwise the output is
        // "DomainSettingsRequest{..}".
        if (!strategy.isReady()) {
            new FieldPrinter(5, sb, strategy).addStringField(2, "domainName*", RedactionUtils.redactString(1, this.domainName));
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
