/*
 * Writes, reads and prints a message with id 962 that holds a wallet id and a generation number,
 * both required. writeTo writes the id, then the wallet id as group field 2 and the generation as
 * int64 field 3, checking each just before it is written. readField restores fields 2 and 3.
 * isInitialized reports whether both are present.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.policy.Strategy;
import java.io.IOException;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import bindings.MinimizableView;
import util.FormatUtil;
import printer.FieldPrinter;
import text.TextBuilder;

public final class WalletTransactionsRequest implements ProtoMessage {
    
    public EntityId walletId;
    
    /**
     * A boxed Long, so an unset generation is null rather than 0. writeTo rejects null before
     * unboxing it.
     */
    public Long generation;
    
    @Override
    public final boolean isInitialized() {
        // Both fields must be non-null. Either one missing returns false.
        if (this.walletId == null) {
            return false;
        }
        if (this.generation == null) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int getId() {
        return 962;
    }
    
    @Override
    public final void writeTo(final TaggedHolder taggedHolder, final boolean appendClearText, Class clazz) throws IOException {
        // Any target class besides null or this one throws before any output.
        if (clazz != null && !clazz.equals(WalletTransactionsRequest.class)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(WalletTransactionsRequest.class), " does not extends ", String.valueOf(clazz)));
        }
        taggedHolder.writeUInt32Field(1, 962);
        if (clazz != null && clazz.equals(WalletTransactionsRequest.class)) {
            clazz = null;
        }
        if (clazz == null) {
            if (this.walletId == null) {
                // If only generation is null, the message id and the wallet group are already
                // written when the exception is thrown.
                throw new MissingFieldException("WalletTransactionsRequest", "walletId");
            }
            // appendClearText picks EntityId.class or null as the group tag.
            taggedHolder.writeGroupField(2, appendClearText, appendClearText ? EntityId.class : null, this.walletId);
            if (this.generation == null) {
                throw new MissingFieldException("WalletTransactionsRequest", "generation");
            }
            taggedHolder.writeInt64Field(3, this.generation);
        }
    }
    
    @Override
    public final boolean readField(final MessageReader reader, final MinimizableView minimizableView, final int n) throws ProtoException {
        // Fields 2 and 3 return true after storing. Field 1 and any other number return false,
        // since field 1 carries only the message id.
        switch (n) {
            case 2: {
                this.walletId = (EntityId)reader.readMessage(minimizableView);
                return true;
            }
            case 3: {
                this.generation = reader.readInt64();
                return true;
            }
            default: {
                return false;
            }
        }
    }
    
    @Override
    public final void appendFields(final TextBuilder sb, final Strategy strategy) {
        sb.appendString("WalletTransactionsRequest{");
        // Under an isReady strategy, only "WalletTransactionsRequest{..}" is produced.
        if (!strategy.isReady()) {
            final FieldPrinter addIndexedField = new FieldPrinter(5, sb, strategy);
            // Both labels are starred. walletId is hashed at level 1, and generation goes through
            // redactValue at level 1.
            addIndexedField.addField(2, "walletId*", RedactionUtils.hashObject(this.walletId, 1));
            final Object value = this.generation;
            addIndexedField.addNullableField("generation*", 3, RedactionUtils.redactValue(1, value));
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
