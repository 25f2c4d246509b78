/*
 * Answers whether a feature is enabled with one required boolean. writeTo writes type number 2599
 * and then the flag, throwing MissingFieldException when the flag is null; readField accepts field
 * 1 only. appendFields formats the flag itself, using a Decision from the strategy for index 1 and
 * MessageFormatter.startField instead of a FieldPrinter.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Decision;
import app.policy.Strategy;
import bindings.MinimizableView;
import format.MessageFormatter;
import util.FormatUtil;
import java.io.IOException;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import text.TextBuilder;

public final class FeatureEnabledResponse implements ProtoMessage {
    /**
     * Boxed, so an absent answer is null rather than false; isInitialized and writeTo both require
     * it.
     */
    public Boolean enabled;

    @Override
    public boolean isInitialized() {
        return this.enabled != null;
    }

    @Override
    public int getId() {
        return 2599;
    }

    @Override
    public void writeTo(TaggedHolder out, boolean typed, Class type) throws IOException {
        Class ownType = FeatureEnabledResponse.class;
        if(type != null && !type.equals(ownType)) {
            throw new RuntimeException(FormatUtil.concat(String.valueOf(ownType), " does not extends ", String.valueOf(type)));
        }

        out.writeUInt32Field(1, 2599);
        // a request for this exact type counts as no type, so the own fields get written
        if(type != null && type.equals(ownType)) {
            type = null;
        }

        if(type == null) {
            if(this.enabled == null) {
                throw new MissingFieldException("FeatureEnabledResponse", "enabled");
            }

            out.writeBoolField(1, this.enabled);
        }
    }

    @Override
    public void appendFields(TextBuilder builder, Strategy strategy) {
        builder.appendString("FeatureEnabledResponse{");
        if(strategy.isReady()) {
            builder.appendString("..}");
            return;
        }

        // The redacted value is computed up front and used only in the else branch below.
        Object value = RedactionUtils.redactValue(1, this.enabled);
        Decision decision = strategy.forIndex(1);
        if(!decision.isAllowed()) {
            if(MessageFormatter.startField(builder.buffer, "enabled*", builder, "=", decision)) {
                builder.appendString("{..}");
            }
            else {
                builder.appendValue(value);
            }
        }

        builder.appendString("}");
    }

    @Override
    public boolean readField(MessageReader reader, MinimizableView context, int fieldNumber) throws ProtoException {
        switch(fieldNumber) {
            case 1: {
                // A repeated field 1 overwrites the earlier flag.
                this.enabled = reader.readBool();
                return true;
            }
            default: {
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
