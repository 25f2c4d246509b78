/*
 * Extends GeneralOperationResponse with one optional redirect URL, under message id 2306. writeTo
 * either hands another target class to the superclass or writes the id followed by writeFields.
 * writeFields writes the inherited fields, then string field 10 when the URL is set. readField
 * handles 10 and passes all other numbers up. appendFields prints the inherited part before the
 * URL.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Strategy;
import java.io.IOException;
import log.redact.RedactionUtils;
import proto.MessageReader;
import bindings.MinimizableView;
import app.payment6.GeneralOperationResponse;
import format.MessageFormatter;
import text.TextBuilder;

public final class UpdateProfileDocumentResponse extends GeneralOperationResponse {
    
    public String redirectUrl;
    
    @Override
    public final void writeFields(final TaggedHolder taggedHolder, final boolean appendClearText, Class clazz) throws IOException {
        // Clearing a matching target lets the superclass write its full field set before the URL
        // is added.
        if (clazz != null && clazz.equals(UpdateProfileDocumentResponse.class)) {
            clazz = null;
        }
        super.writeFields(taggedHolder, appendClearText, clazz);
        if (clazz == null) {
            if (this.redirectUrl != null) {
                taggedHolder.writeStringField(10, this.redirectUrl);
            }
        }
    }
    
    @Override
    public final int getId() {
        return 2306;
    }
    
    @Override
    public final void writeTo(final TaggedHolder taggedHolder, final boolean appendClearText, Class clazz) throws IOException {
        // With a different target, only the superclass writes, and the id 2306 is not written.
        if (clazz != null && !clazz.equals(UpdateProfileDocumentResponse.class)) {
            super.writeTo(taggedHolder, appendClearText, clazz);
        }
        else {
            taggedHolder.writeUInt32Field(1, 2306);
            this.writeFields(taggedHolder, appendClearText, clazz);
        }
    }
    
    @Override
    public final boolean readField(final MessageReader reader, final MinimizableView minimizableView, final int n) throws IOException {
        // Field 10 replaces any earlier URL. All other numbers are resolved by
        // GeneralOperationResponse.
        if (n == 10) {
            this.redirectUrl = reader.readString();
            return true;
        }
        return super.readField(reader, minimizableView, n);
    }
    
    @Override
    public final void appendFields(final TextBuilder sb, final Strategy strategy) {
        sb.appendString("UpdateProfileDocumentResponse{");
        // An isReady strategy yields "UpdateProfileDocumentResponse{..}" with no inherited fields.
        // Otherwise startFields adds ", " after the inherited part and the URL goes through
        // redactString at level 1.
        if (!strategy.isReady()) {
            super.appendFields(sb, strategy);
            MessageFormatter.startFields(sb, ", ", sb, strategy).addStringField(10, "redirectUrl", RedactionUtils.redactString(1, this.redirectUrl));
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
