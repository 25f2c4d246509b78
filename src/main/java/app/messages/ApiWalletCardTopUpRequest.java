/*
 * Serializes, decodes and prints a wallet top-up request that adds one string, cvv, to the fields
 * inherited from WalletTopUpRequest. writeTo puts message id 1181 in field 1 and hands off to
 * writeFields. writeFields lets the superclass write its part first and then appends cvv as field
 * 5. readField claims only field 5 and passes every other number up the hierarchy. appendTo prints
 * the superclass fields before the redacted cvv.
 */
package app.messages;

import format.MessageFormatter;
import java.io.IOException;
import app.policy.Strategy;
import proto.MessageReader;
import log.redact.RedactionUtils;
import text.TextBuilder;
import bindings.MinimizableView;
import app.holder2.TaggedHolder;

public final class ApiWalletCardTopUpRequest extends WalletTopUpRequest {
    public String cvv;

    @Override
    public final void writeFields(TaggedHolder holder, boolean writeMode, Class targetClass) throws IOException {
        // A target of exactly this class is reset to null so that every field is written. Any
        // other non-null target stays set, so the cvv block below is skipped and only what the
        // superclass writes for that target goes out.
        if (targetClass != null) {
            if (targetClass.equals(ApiWalletCardTopUpRequest.class)) {
                targetClass = null;
            }
        }

        super.writeFields(holder, writeMode, targetClass);
        if (targetClass == null) {
            String value = this.cvv;
            if (value != null) {
                holder.writeStringField(5, value);
            }
        }
    }

    @Override
    public final int getId() {
        return 1181;
    }

    @Override
    public final void writeTo(TaggedHolder holder, boolean writeMode, Class targetClass) throws IOException {
        // For a foreign target the superclass writes its own id and fields, so 1181 does not
        // appear on the wire.
        if (targetClass != null && !targetClass.equals(ApiWalletCardTopUpRequest.class)) {
            super.writeTo(holder, writeMode, targetClass);
            return;
        }

        holder.writeUInt32Field(1, 1181);
        this.writeFields(holder, writeMode, targetClass);
    }

    @Override
    public final void appendTo(TextBuilder builder, Strategy strategy) {
        builder.appendString("ApiWalletCardTopUpRequest{");
        if (strategy.isReady()) {
            builder.appendString("..}");
            return;
        }
        super.appendTo(builder, strategy);
        // The printed value is what redactString at level 3 returns, not the raw cvv.
        MessageFormatter.startFields(builder, ", ", builder, strategy).printStringField(5, "cvv", RedactionUtils.redactString(3, this.cvv));
        builder.appendString("}");
    }

    @Override
    public final boolean readField(MessageReader reader, MinimizableView view, int fieldId) throws IOException {
        if (fieldId != 5) {
            return super.readField(reader, view, fieldId);
        }
        // A repeated field 5 overwrites the earlier value. Returning true tells the caller the
        // field was consumed.
        this.cvv = reader.readString();
        return true;
    }

    @Override
    public final String toString() {
        TextBuilder builder = new TextBuilder();
        this.appendTo(builder, Strategy.DEFAULT);
        return builder.toString();
    }
}
