/*
 * Carries one required on/off flag and converts it to and from the tagged wire form under id 516.
 * writeTo refuses to write when the flag is null, readField sets it from field 2, and appendTo
 * prints it by hand against the strategy's Decision for field 2.
 */
package app.messages;

import app.holder2.TaggedHolder;
import app.policy.Decision;
import app.policy.Strategy;
import format.MessageFormatter;
import java.io.IOException;
import log.redact.RedactionUtils;
import proto.MessageReader;
import proto.MissingFieldException;
import proto.ProtoException;
import proto.ProtoMessage;
import text.TextBuilder;
import util.FormatUtil;
import bindings.MinimizableView;

public final class ViewRadarMessage
        implements ProtoMessage {

    /**
     * Boxed so that an unset flag (null) differs from false; isValid and writeTo both reject null.
     */
    public Boolean enable;

    @Override
    public int getId() {
        return 516;
    }

    @Override
    public boolean isValid() {
        return enable != null;
    }

    @Override
    public void writeTo(final TaggedHolder holder, final boolean applyObjectType, final Class objectType) throws IOException {
        if (objectType != null && !objectType.equals(ViewRadarMessage.class)) {
            throw new RuntimeException(FormatUtil.format(String.valueOf(ViewRadarMessage.class), " does not extends ", String.valueOf(objectType)));
        }
        holder.writeUInt32Field(1, 516);
        final Class<?> objType = (objectType != null && objectType.equals(ViewRadarMessage.class)) ? null : objectType;
        if (objType == null) {
            if (enable == null) {
                throw new MissingFieldException("ViewRadarMessage", "enable");
            }
            // false is written as well as true, because a non-null flag is always sent.
            holder.writeBoolField(2, enable);
        }
    }

    @Override
    public boolean readField(final MessageReader reader, final MinimizableView holder, final int fieldType) throws ProtoException {
        switch (fieldType) {
            case 2:
                enable = reader.readBool();
                return true;
            default:
                return false;
        }
    }

    @Override
    public void appendTo(final TextBuilder builder, final Strategy strategy) {
        builder.appendString("ViewRadarMessage{");
        if (strategy.isReady()) {
            builder.appendString("..}");
            return;
        }
        final Object value = RedactionUtils.redactValue(1, enable);
        final Decision decision = strategy.decisionFor(2);
        // An excluded field prints nothing between the braces, giving ViewRadarMessage{}.
        if (!decision.isExcluded()) {
            // When beginField returns true, a {..} placeholder takes the place of the value;
            // otherwise the redacted value is appended.
            if (MessageFormatter.beginField(builder.buffer, "enable*", builder, "=", decision)) {
                builder.appendString("{..}");
            } else {
                builder.appendValue(value);
            }
        }
        builder.appendString("}");
    }

    @Override
    public String toString() {
        final TextBuilder builder = new TextBuilder();
        appendTo(builder, Strategy.DEFAULT);
        return builder.toString();
    }
}
