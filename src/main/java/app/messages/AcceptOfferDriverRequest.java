/*
 * Converts an offer-acceptance request to and from a tagged field holder, and renders it as
 * redacted text. writeTo writes the message id 404 as field 1, then the offer id as group field 2
 * and the estimation as group field 3. readField restores the same two fields, and toString goes
 * through appendTo. Both fields are required, and isInitialized checks the same pair that writeTo
 * insists on.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.payment6.EntityId;
import app.policy.Strategy;
import printer.FieldPrinter;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoMessage;
import util.FormatUtil;
import bindings.MinimizableView;
import java.io.IOException;
import log.redact.RedactionUtils;
import text.TextBuilder;

public final class AcceptOfferDriverRequest implements ProtoMessage {

    public Estimation estimation;
    public EntityId offerId;

    @Override
    public boolean isInitialized() {
        return this.offerId != null && this.estimation != null;
    }

    @Override
    public int getId() {
        return 404;
    }

    @Override
    public void writeTo(TaggedHolder n, boolean z, Class<?> cls) throws IOException {
        Class<?> cls2;
        // Only a null target class or this exact class is accepted. Any other class falls through
        // to the RuntimeException at the end.
        if (cls == null || cls.equals(AcceptOfferDriverRequest.class)) {
            n.writeUInt32Field(1, 404);
            if (cls == null || cls.equals(AcceptOfferDriverRequest.class)) {
                cls2 = null;
            } else {
                cls2 = cls;
            }
            // The outer test has already passed, so cls2 is null here and the field block always
            // runs.
            if (cls2 == null) {
                EntityId entityId = this.offerId;
                if (entityId != null) {
                    Class<?> cls3 = null;
                    // When z is true the nested type is passed with the group, otherwise null. The
                    // offer id is written before the estimation is checked, so a missing
                    // estimation throws after field 2 is already in the holder.
                    n.writeGroupField(2, z, z ? EntityId.class : null, entityId);
                    Estimation estimation = this.estimation;
                    if (estimation != null) {
                        if (z) {
                            cls3 = Estimation.class;
                        }
                        n.writeGroupField(3, z, cls3, estimation);
                        return;
                    }
                    throw new MissingFieldException("AcceptOfferDriverRequest", "estimation");
                }
                throw new MissingFieldException("AcceptOfferDriverRequest", "offerId");
            }
            return;
        }
        throw new RuntimeException(FormatUtil.joinParts(String.valueOf(AcceptOfferDriverRequest.class), " does not extends ", String.valueOf(cls)));
    }

    @Override
    public void appendTo(TextBuilder builder, Strategy strategy) {
        builder.appendString("AcceptOfferDriverRequest{");
        // A ready strategy prints only "AcceptOfferDriverRequest{..}" and skips every field.
        if (strategy.isReady()) {
            builder.appendString("..}");
            return;
        }
        FieldPrinter fcp = new FieldPrinter(5, builder, strategy);
        // The id is hashed rather than printed as is. The trailing asterisk marks the fields that
        // isInitialized requires.
        fcp.printField(2, "offerId*", RedactionUtils.hashObject(this.offerId, 1));
        fcp.printField(3, "estimation*", RedactionUtils.redactMessage(this.estimation));
        builder.appendString("}");
    }

    @Override
    public boolean readField(MessageReader messageReader, MinimizableView minimizableView, int i) {
        // An unknown field number returns false and leaves the object unchanged. A repeated field
        // overwrites the earlier value.
        if (i == 2) {
            this.offerId = (EntityId) messageReader.readMessage(minimizableView);
        } else if (i != 3) {
            return false;
        } else {
            this.estimation = (Estimation) messageReader.readMessage(minimizableView);
        }
        return true;
    }

    @Override
    public String toString() {
        TextBuilder tb = new TextBuilder();
        appendTo(tb, Strategy.DEFAULT);
        return tb.toString();
    }
}
