/*
 * Extends GeneralOperationResponse with an optional order id and an optional error enum, under
 * message id 991. writeTo either delegates another target class to the superclass or writes the id
 * and then writeFields. writeFields writes the inherited fields before fields 3 and 4. readField
 * handles 3 and 4 and passes other numbers up. appendFields prints the inherited part first, then
 * this class's two fields.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.policy.Strategy;
import java.io.IOException;
import log.redact.RedactionUtils;
import proto.MessageReader;
import bindings.MinimizableView;
import app.payment6.GeneralOperationResponse;
import format.MessageFormatter;
import printer.FieldPrinter;
import text.TextBuilder;

public final class CreateOrderOperatorResponse extends GeneralOperationResponse {
    
    public EntityId orderId;
    
    public CreateOrderOperatorError error;
    
    @Override
    public final void writeFields(final TaggedHolder taggedHolder, final boolean appendClearText, Class clazz) throws IOException {
        // Matching this class clears the target, so the superclass and this class both write their
        // full field sets.
        if (clazz != null && clazz.equals(CreateOrderOperatorResponse.class)) {
            clazz = null;
        }
        super.writeFields(taggedHolder, appendClearText, clazz);
        if (clazz == null) {
            if (this.orderId != null) {
                // Written only when present. appendClearText decides whether EntityId.class or
                // null tags the group.
                taggedHolder.writeGroupField(3, appendClearText, appendClearText ? EntityId.class : null, this.orderId);
            }
            if (this.error != null) {
                // The error is written as its integer code and read back through
                // CreateOrderOperatorError.fromCode.
                taggedHolder.writeInt32Field(4, this.error.code);
            }
        }
    }
    
    @Override
    public final int getId() {
        return 991;
    }
    
    @Override
    public final void writeTo(final TaggedHolder taggedHolder, final boolean appendClearText, Class clazz) throws IOException {
        // A target other than this class goes entirely to the superclass, and no id 991 is
        // written.
        if (clazz != null && !clazz.equals(CreateOrderOperatorResponse.class)) {
            super.writeTo(taggedHolder, appendClearText, clazz);
        }
        else {
            taggedHolder.writeUInt32Field(1, 991);
            this.writeFields(taggedHolder, appendClearText, clazz);
        }
    }
    
    @Override
    public final boolean readField(final MessageReader reader, final MinimizableView minimizableView, final int n) throws IOException {
        // Fields 3 and 4 return true after storing. Every other number is left to
        // GeneralOperationResponse, so the inherited fields are restored there.
        switch (n) {
            case 3: {
                this.orderId = (EntityId)reader.readMessage(minimizableView);
                return true;
            }
            case 4: {
                this.error = CreateOrderOperatorError.fromCode(reader.readInt32());
                return true;
            }
            default: {
                return super.readField(reader, minimizableView, n);
            }
        }
    }
    
    @Override
    public final void appendFields(final TextBuilder sb, final Strategy strategy) {
        sb.appendString("CreateOrderOperatorResponse{");
        // If strategy.isReady() is true, the output is "CreateOrderOperatorResponse{..}" and even
        // the inherited fields are skipped.
        if (!strategy.isReady()) {
            super.appendFields(sb, strategy);
            final FieldPrinter startFields = MessageFormatter.startFields(sb, ", ", sb, strategy);
            // orderId is hashed at level 1 and error goes through redactValue at level 1.
            startFields.addField(3, "orderId", RedactionUtils.hashObject(this.orderId, 1));
            final Object value = this.error;
            startFields.addNullableField("error", 4, RedactionUtils.redactValue(1, value));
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
