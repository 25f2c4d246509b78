/*
 * A request pairing a wallet id with a code string, both required. writeTo writes the type id,
 * then walletId as a nested group under tag 2 and code as a string under tag 3, throwing
 * MissingFieldException at the first null. readField reads those two tags back, and appendFields
 * prints them redacted.
 */
package app.messages;

import static log.redact.RedactionUtils.redactObject;
import static log.redact.RedactionUtils.redactString;
import static util.FormatUtil.join;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.policy.Strategy;
import bindings.MinimizableView;
import java.io.IOException;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import text.TextBuilder;

public final class WalletCouponTopUpRequest implements ProtoMessage {
    /**
     * Required; with root true it is written with the class EntityId, otherwise with no class.
     */
    public EntityId walletId;
    
    /**
     * Required. An empty string is not null, so it passes isValid and is written.
     */
    public String code;
    
    @Override
    public boolean isValid() {
        return (walletId != null)
                && (code != null);
    }
    
    @Override
    public int getId() {
        return WalletCouponTopUpRequest.TYPE_ID;
    }
    
    public static final int TYPE_ID = 992;
    
    /*Serialization API*/
    @Override
    public void writeTo(TaggedHolder out, boolean root, Class as)
            throws IOException {
        // Only null or this class is accepted. This class is then treated as null, so the fields
        // are written in both cases.
        if ((as != null) && !as.equals(WalletCouponTopUpRequest.class))
            throw new RuntimeException(
                    join(String.valueOf(WalletCouponTopUpRequest.class), " does not extends ", String.valueOf(as)));
        
        out.writeUInt32Field(1, TYPE_ID);
        if ((as != null) && as.equals(WalletCouponTopUpRequest.class)) as = null;
        if (as == null) {
            if (walletId != null) {
                @SuppressWarnings("unchecked")
                final Class<EntityId> __as =
                        (root) ? EntityId.class : null;
                out.writeGroupField(2, root, __as, walletId);
            } else throw new MissingFieldException("WalletCouponTopUpRequest", "walletId");
            // When a null code throws, walletId has already been written.
            if (code != null) out.writeStringField(3, code);
            else throw new MissingFieldException("WalletCouponTopUpRequest", "code");
        }
    }
    
    /*-------------------------------Printing------------------------------------------*/
    @Override
    public void appendFields(TextBuilder target, Strategy strategy) {
        target.appendString("WalletCouponTopUpRequest{");
        if (strategy.isReady()) {
            target.appendString("..}");
            return;
        }
        final FieldPrinter out = new FieldPrinter(5, target,strategy);
        // Both names carry an asterisk because both fields are required.
        out.printField(2, "walletId*", redactObject(walletId, 1));
        out.printStringField(3, "code*", redactString(1, code));
        target.appendString("}");
    }
    
    /*Deserialization API*/
    
    @Override
    public boolean readField(MessageReader in, MinimizableView fields, int tag)
            throws IOException {
        // Tags other than 2 and 3, including the type-id tag 1, return false.
        switch (tag) {
            case 2: {
                @SuppressWarnings("unchecked")
                final EntityId walletId = (EntityId) in.readMessage(fields);
                // A repeated tag replaces the earlier value.
                this.walletId = walletId;
                return true;
            }
            case 3: {
                final String code = in.readString();
                this.code = code;
                return true;
            }
            default:
                return false;
        }
    }
    
    @Override
    public String toString() {
        final TextBuilder text = new TextBuilder();
        appendFields(text, Strategy.DEFAULT);
        return text.toString();
    }
}
