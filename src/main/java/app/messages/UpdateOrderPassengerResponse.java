/*
 * Reports an outcome with a required success flag and an optional error code. writeTo writes the
 * type id, the flag under tag 2 and, if set, the error's code under tag 3. readField decodes them,
 * mapping error codes 1 to 4 through an explicit switch, and appendFields prints both values
 * redacted.
 */
package app.messages;

import static log.redact.RedactionUtils.redactValue;
import static util.FormatUtil.join;

import app.policy.Strategy;
import bindings.MinimizableView;
import java.io.IOException;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import app.holder2.TaggedHolder;
import text.TextBuilder;

public final class UpdateOrderPassengerResponse implements ProtoMessage {
    /**
     * Boxed so that an unset flag is null; isValid checks it, and writeTo throws
     * MissingFieldException without it.
     */
    public Boolean success;
    
    /**
     * Optional; when null it is simply not written.
     */
    public CouponError error;
    
    @Override
    public boolean isValid() {
        return (success != null);
    }
    
    @Override
    public int getId() {
        return UpdateOrderPassengerResponse.TYPE_ID;
    }
    
    public static final int TYPE_ID = 306;
    
    /*Serialization API*/
    @Override
    public void writeTo(TaggedHolder out, boolean root, Class as)
            throws IOException {
        if ((as != null) && !as.equals(UpdateOrderPassengerResponse.class))
            throw new RuntimeException(
                    join(String.valueOf(UpdateOrderPassengerResponse.class), " does not extends ", String.valueOf(as)));
        
        out.writeUInt32Field(1, TYPE_ID);
        if ((as != null) && as.equals(UpdateOrderPassengerResponse.class)) as = null;
        if (as == null) {
            // A false flag is still written because only null is skipped.
            if (success != null) out.writeBoolField(2, success);
            else
                throw new MissingFieldException("UpdateOrderPassengerResponse", "success");
            if (error != null) out.writeInt32Field(3, error.code);
        }
    }
    
    /*-------------------------------Printing------------------------------------------*/
    @Override
    public void appendFields(TextBuilder target, Strategy strategy) {
        target.appendString("UpdateOrderPassengerResponse{");
        if (strategy.isReady()) {
            target.appendString("..}");
            return;
        }
        final FieldPrinter out = new FieldPrinter(5, target,strategy);
        out.printNamedField("success*", 2, redactValue(1, success));
        out.printNamedField("error", 3, redactValue(1, error));
        target.appendString("}");
    }
    
    /*Deserialization API*/
    
    @Override
    public boolean readField(MessageReader in, MinimizableView fields, int tag)
            throws ProtoException {
        switch (tag) {
            case 2: {
                // The value is boxed on assignment, so after tag 2 success is set, even when
                // false.
                final boolean success = in.readBool();
                this.success = success;
                return true;
            }
            case 3: {
                final int number = in.readEnum();
                final CouponError error;
                // Codes 1 to 4 map to the four constants. Any other code, including 0, sets error
                // to null, so the message then looks as if no error was sent, yet the tag still
                // counts as consumed.
                switch (number) {
                    case 1: error = CouponError.ORDER_NOT_FOUND; break;
                    case 2: error = CouponError.COUPON_NOT_SET; break;
                    case 3: error = CouponError.COUPON_NOT_FOUND; break;
                    case 4: error = CouponError.COUPON_NOT_APPLICABLE; break;
                    default: error = null; break;
                }
                this.error = error;
                return true;
            }
            default:
                // Tags other than 2 and 3 return false.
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
